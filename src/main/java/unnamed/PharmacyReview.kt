/*
 * Serializable event describing a pharmacy review, where rating defaults to zero, text and review
 * id are optional, and isStartAppReview defaults to false.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PharmacyReview(
    val autoDestId: String,
    val rating: Int = 0,
    val textReview: String? = null,
    val reviewId: String? = null,
    val isStartAppReview: Boolean = false,
    val openingSourceKey: String,
) : AbstractEvent() {
    val sourceName: String = PharmacyReview::class.simpleName ?: "Unknown"

    override var trackingData: App? = null
}
