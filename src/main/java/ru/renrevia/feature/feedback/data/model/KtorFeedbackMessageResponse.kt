/*
 * Decodes one feedback message with its author, holding both a single attachment URL and date and
 * a list of attachments, each nullable.
 */
package ru.renrevia.feature.feedback.data.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackMessageResponse(
    val created: String? = null,
    val text: String? = null,
    val fullName: String? = null,

    val attachmentUrl: String? = null,
    val attachmentDate: String? = null,

    val attachments: List<KtorAttachmentResponse>? = null,
)
