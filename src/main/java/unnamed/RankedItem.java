/*
 * Comparable item ordered first by rank, with order breaking ties; name and category must be
 * non-null.
 */
package unnamed;

public final class RankedItem implements Comparable {
    public final int order;
    public final String category;
    public final String name;
    public final int rank;

    public RankedItem(String name, int rank, int order, String category) {
        name.getClass();
        category.getClass();
        this.rank = rank;
        this.order = order;
        this.name = name;
        this.category = category;
    }

    @Override
    public final int compareTo(Object other) {
        RankedItem rankedItem = (RankedItem)other;
        rankedItem.getClass();
        // Example: ranks 2 and 2 with orders 1 and 3 give 0 here and then -2, so this item sorts
        // first.
        int n = this.rank - rankedItem.rank;
        if (n == 0) {
            return this.order - rankedItem.order;
        }
        return n;
    }
}
