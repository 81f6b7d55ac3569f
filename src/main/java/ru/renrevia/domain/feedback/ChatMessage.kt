/*
 * Holds one chat message, with fixed text fields and mutable attachment fields.
 */
package ru.renrevia.domain.feedback

data class ChatMessage(
    val created: String,
    val own: Boolean,
    val text: String,
    var attachmentUrl: String,
    var attachmentDate: String,
    var attachments: List<String>,
)
