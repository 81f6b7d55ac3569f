/*
 * Decoded entry of an item list; each field defaults to null, so payloads lacking keys still
 * decode.
 */
package ru.renrevia.data.userreviews.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorItemsForReviewItem(
    val id: String? = null,
    val sourceUid: String? = null,
    val promoVitsForFeedback: Int? = null,
    val tradeName: String? = null,
    val humanableUrl: String? = null,
    val photoMedium: String? = null,
)
