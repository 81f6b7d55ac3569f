/*
 * A survey answer option, with optional input text and a nested follow-up question.
 */
package ru.renrevia.feature.ordersurvey.domain.model

class QuestionAnswer(
    val answer: String,
    val inputText: String,
    val content: QuestionModel?
)
