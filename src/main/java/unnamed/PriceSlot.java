/*
 * Pairs a PriceRange with an int count, both final.
 */
package unnamed;

public final class PriceSlot {
    public final PriceRange range;
    public final int count;

    public PriceSlot(PriceRange range, int count) {
        this.range = range;
        this.count = count;
    }

}
