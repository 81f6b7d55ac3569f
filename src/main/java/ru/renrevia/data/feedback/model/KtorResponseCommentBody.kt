/*
 * Serializable body pairing a dialog uid with a feedback tone, both required.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorResponseCommentBody(
    val dialogUid: String,
    val responseComment: FeedbackRateTone
)
