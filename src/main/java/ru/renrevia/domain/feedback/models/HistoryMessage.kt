/*
 * Immutable display model for one feedback message with its formatted timestamp.
 */
package ru.renrevia.domain.feedback.models

import androidx.compose.runtime.Immutable

@Immutable
data class HistoryMessage(
    val messageText: String,
    val attachments: List<AttachmentHistoryModel>,
    val created: String,
    val own: Boolean
)
