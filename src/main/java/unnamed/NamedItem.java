/*
 * Base type for items that expose their name through getName.
 */
package unnamed;

public abstract class NamedItem {
    public abstract String getName();
}
