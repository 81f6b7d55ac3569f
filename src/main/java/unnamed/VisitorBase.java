/*
 * Abstract NodeVisitable base that leaves the visiting of each Node to subclasses.
 */
package unnamed;

public abstract class VisitorBase implements NodeVisitable {
    public abstract void visit(Node node);
}
