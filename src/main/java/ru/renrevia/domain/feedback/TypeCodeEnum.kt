/*
 * Lists the three kinds used as FeedbackHistoryItem.typeCode; RequestTypeEnum's OrderReview has no
 * counterpart here.
 */
package ru.renrevia.domain.feedback

enum class TypeCodeEnum {
    Idea,
    Error,
    Question,
}
