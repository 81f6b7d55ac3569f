/*
 * Serializable event requesting deletion of a review, with sourceName holding the class's simple
 * name and a mutable trackingData that starts unset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeleteReview(
    val reviewId: String,
    val type: ReviewType,
    val openingSourceKey: String,
) : AbstractEvent() {
    val sourceName: String = DeleteReview::class.simpleName ?: "Unknown"

    override var trackingData: App? = null
}
