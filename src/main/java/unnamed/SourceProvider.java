/*
 * Abstract supplier whose subclasses provide a Source from getSource.
 */
package unnamed;

public abstract class SourceProvider {
    public abstract Source getSource();
}
