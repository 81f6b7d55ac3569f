/*
 * Holds one review together with its destination's aggregate rating. It is encoded and decoded
 * with kotlinx.serialization under the JSON key names given in each SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload missing any key still decodes and
 * leaves that property null.
 */
@Serializable
data class ReviewWithAutoDestTotals(@SerialName("id") val reviewId: String? = null, @SerialName("uid") val userId: String? = null,
                               @SerialName("autoDestId") val autoDestId: String? = null,
                               @SerialName("autoDestName") val autoDestName: String? = null, @SerialName("autoDestAddr") val autoDestAddr: String? = null,
                               @SerialName("rating") val rating: Int? = null, @SerialName("review") val review: String? = null, @SerialName("created") val created: String? = null,
                               @SerialName("edited") val edited: String? = null, @SerialName("orderNum") val orderNum: String? = null,
                               @SerialName("totalRating") val totalRating: Double? = null, @SerialName("totalReviewsCount") val totalReviewsCount: Int? = null,
                               @SerialName("editable") val editable: Boolean? = null) {
    /**
     * Prints the serial key names, such as id and uid, rather than the property names, under the
     * KtorReviewWithAutoDestTotals label.
     */
    override fun toString(): String {
        return "KtorReviewWithAutoDestTotals(id=$reviewId, uid=$userId, autoDestId=$autoDestId, autoDestName=$autoDestName," +
                " autoDestAddr=$autoDestAddr, rating=$rating, review=$review, created=$created, edited=$edited, orderNum=$orderNum," +
                " totalRating=$totalRating, totalReviewsCount=$totalReviewsCount, editable=$editable)"
    }

    companion object {

    }
}
