/*
 * Two-valued tone of a feedback rating: either Positive or Negative.
 */
package ru.renrevia.feature.feedback.data.model

enum class FeedbackRateTone {
    Positive,
    Negative,
}
