/*
 * One answer option to a question, optionally nesting a further QuestionModel in content.
 */
package ru.renrevia.domain.orders.models

class QuestionAnswer(
    val answer: String,
    val inputText: String,
    val content: QuestionModel?,
)
