/*
 * Lists four request kinds: TypeCodeEnum's three values plus OrderReview.
 */
package ru.renrevia.domain.feedback

enum class RequestTypeEnum {
    Idea,
    Error,
    Question,
    OrderReview,
}
