package unnamed

/**
 * An immutable key/value pair; setting the value is not supported.
 */
public open class ReadOnlyEntry(
    final override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?> {

    /**
     * Matches any Map.Entry with equal key and value, not only this class.
     */
    final override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    /**
     * The Map.Entry contract requires key hash xor value hash; null counts as 0.
     */
    final override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
