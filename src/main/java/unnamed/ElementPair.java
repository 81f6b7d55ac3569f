/*
 * Mutable holder for two PairElement references, named first and second.
 */
package unnamed;

public final class ElementPair {
    public PairElement first;
    public PairElement second;
}
