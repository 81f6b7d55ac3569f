package ru.renrevia.feature.feedbackhistory.domain.model

import ru.renrevia.feature.feedbackattachmentgallery.domain.model.AttachmentHistoryModel

/**
 * Plain data holder; created stays a raw string.
 */
data class HistoryMessage(
  val messageText: String,
  val attachments: List<AttachmentHistoryModel>,
  val created: String,
  val own: Boolean
)
