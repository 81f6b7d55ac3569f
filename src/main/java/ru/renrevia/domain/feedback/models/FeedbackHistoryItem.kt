/*
 * One feedback history entry for Compose UI: order references, creation string, status, and
 * optional type, user message, rating tone and support answer.
 */
package ru.renrevia.domain.feedback.models

import androidx.compose.runtime.Immutable
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.data.feedback.model.FeedbackTypeCode

/**
 * Compose may skip recomposing when it receives an equal instance, relying on this promise.
 */
@Immutable
data class FeedbackHistoryItem(
    val uid: String,
    val typeCode: FeedbackTypeCode?,
    val orderId: String,
    val orderNum: String,
    val photoItems: List<String>,
    val created: String,
    val feedbackNum: String,
    val status: FeedbackStatus,
    val userMessage: HistoryMessage?,
    val responseComment: FeedbackRateTone?,
    val supportAnswer: HistoryMessage?,
)
