/*
 * Serializable review event carrying the review id, rating, text, optional item id and a required
 * source key. Equality and hashing cover those five constructor fields only.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ReviewProduct(
    val reviewId: String = "",
    val rating: Int = 0,
    val reviewText: String = "",
    val itemId: String? = null,
    val openingSourceKey: String
) : AbstractEvent() {

    /**
     * Computed once per instance from the class name. It takes no part in equals or hashCode.
     */
    val serialName: String = ReviewProduct::class.simpleName ?: "Unknown"

    /**
     * Starts null and can be reassigned; changing it leaves equals and hashCode unaffected.
     */
    override var reviewMeta: ApiRoute? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReviewProduct) return false

        if (reviewId != other.reviewId) return false
        if (rating != other.rating) return false
        if (reviewText != other.reviewText) return false
        if (itemId != other.itemId) return false
        if (openingSourceKey != other.openingSourceKey) return false

        return true
    }

    override fun hashCode(): Int {
        // The rating adds in as its raw Int. For example, all strings empty, itemId null and
        // rating 5 give 5·31³ = 148955.
        return (((((reviewId.hashCode() * 31 + rating) * 31 + reviewText.hashCode()) * 31 +
                (itemId?.hashCode() ?: 0)) * 31) + openingSourceKey.hashCode())
    }

    override fun toString(): String =
        "ReviewProduct(" +
                "reviewId=$reviewId, " +
                "rating=$rating, " +
                "reviewText=$reviewText, " +
                "itemId=$itemId, " +
                "openingSourceKey=$openingSourceKey" +
                ")"
}
