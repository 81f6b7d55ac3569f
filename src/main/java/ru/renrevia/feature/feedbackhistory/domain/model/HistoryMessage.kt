package ru.renrevia.feature.feedbackhistory.domain.model

/**
 * Plain data holder; created stays a raw string and attachments are untyped.
 */
data class HistoryMessage(
  val messageText: String,
  val attachments: List<Any>,
  val created: String,
  val own: Boolean
)
