/*
 * A serializable event whose identity is its key alone. Equality, hashCode and toString all use
 * key and ignore tag and item.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ShareCart(
    val key: String
) : AbstractEvent() {
    /**
     * Holds the class's simple name, or Unknown when reflection gives none.
     */
    val tag: String = ShareCart::class.simpleName ?: "Unknown"

    override var item: ApiRoute? = null

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ShareCart -> false
        key == other.key -> true
        else -> false
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String = "ShareCart(key=$key)"
}
