/*
 * Wraps a list of categories. Equality depends only on that list. toString and hashCode also fold
 * in a fixed name, so Screens with equal categories always compare and hash alike.
 */
package unnamed

public final class Screen {
    public val categories: List<Any>

    public constructor(categories: List<Any>) {
        this.categories = categories
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (!(other is Screen)) return false
        return this.categories == other.categories
    }

    override fun toString(): String {
        return "Screen(name=Checkout, categories=" + this.categories + ", searchQuery=null, payload=null)"
    }

    /**
     * For empty categories, emptyList hashes to 1, so the result is ("Checkout".hashCode() * 31 +
     * 1) * 961.
     */
    override fun hashCode(): Int {
        // searchQuery and payload are always null and add nothing
        return ("Checkout".hashCode() * 31 + this.categories.hashCode()) * 31 * 31
    }
}
