/*
 * Models one serialized feedback message; every field defaults to null, so keys missing from the
 * input decode without failing.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
class FeedbackMessageResponse (
    var created: String? = null,
    var text: String? = null,
    var fullName: String? = null,
    var attachmentUrl: String? = null,
    var attachmentDate: String? = null,
    var attachments: List<AttachmentResponse>? = null
)
