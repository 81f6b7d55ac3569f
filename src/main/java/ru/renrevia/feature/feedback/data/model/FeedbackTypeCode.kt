/*
 * Closed set of six feedback categories, from Idea through Comment.
 */
package ru.renrevia.feature.feedback.data.model

enum class FeedbackTypeCode {
    Idea,
    Error,
    Question,
    OrderReview,
    Operator,
    Comment,
}
