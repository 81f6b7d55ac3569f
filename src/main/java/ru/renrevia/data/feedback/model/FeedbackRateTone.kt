/*
 * A two-valued rating of a purchase: positive or negative.
 */
package ru.renrevia.data.feedback.model

// Оценка покупки
enum class FeedbackRateTone {
    Positive,
    Negative
}
