/*
 * Lifecycle states of a feedback entry: Pending, Answered or Closed.
 */
package ru.renrevia.feature.feedback.data.model

enum class FeedbackStatus {
    Pending,
    Answered,
    Closed,
}
