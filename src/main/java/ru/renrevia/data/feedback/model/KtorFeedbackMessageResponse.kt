/*
 * Serializable feedback message whose fields all default to null, so keys missing from the decoded
 * JSON are allowed.
 */
package ru.renrevia.data.feedback.model

import kotlinx.serialization.Serializable

@Serializable
class KtorFeedbackMessageResponse(
	val created:String? = null,
	val text:String? = null,
	val fullName:String? = null,
	val attachmentUrl:String? = null,
	val attachmentDate:String? = null,
	val attachments:List<KtorQuestionModel>? = null
)
