/*
 * Holds two values of one type and counts as equal to any TwoValueHolder whose first and second
 * match, with hashCode computed as first*31+second.
 */
package unnamed

class ValuePair<T>(override val first: T, override val second: T) : TwoValueHolder<T> {

    override fun equals(other: Any?): Boolean {
        if (other is TwoValueHolder<*>) {
            return this.first == other.first && this.second == other.second
        }
        return false
    }

    override fun hashCode(): Int {
        return (this.first.hashCode() * 31 + this.second.hashCode())
    }
}
