/*
 * Serializable pairing of a required dialog uid with a FeedbackRateTone value.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorResponseCommentBody(
    val dialogUid: String,
    val responseComment: FeedbackRateTone,
)
