/*
 * Serializable reply holding dialogUrl and feedbackNum, each null when the payload omits it.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackResponse(
    val dialogUrl: String? = null,
    val feedbackNum: String? = null
) {
}
