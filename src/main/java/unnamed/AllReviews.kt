/*
 * Serializable event naming a product's complete review list. Equality, hashing and text use only
 * productId, type and typeKey, so className and the fixed source never tell two instances apart.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AllReviews(
    val productId: String,
    val type: PriceType,
    val typeKey: String?,
) : AbstractEvent() {
    val className: String = AllReviews::class.simpleName ?: "Unknown"

    override val source: ListType = ListType.ALL_PRODUCT_REVIEWS

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllReviews) return false

        if (productId != other.productId) return false
        if (type != other.type) return false
        if (typeKey != other.typeKey) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals. A null typeKey adds 0.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (typeKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllReviews(productId=$productId, type=$type, typeKey=$typeKey)"
    }

}
