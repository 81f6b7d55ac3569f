/*
 * Lists three rating outcomes: Positive, Negative and NotRated.
 */
package ru.renrevia.domain.feedback

enum class FeedbackRate {
    Positive,
    Negative,
    NotRated
}
