/*
 * Converts KtorQuestionAnswer to QuestionAnswer by stringifying answer, defaulting inputText to
 * empty and converting content through toQuestionModel.
 */
@file:JvmName("QuestionAnswerKt")

package ru.renrevia.domain.orders.models

import ru.renrevia.data.feedback.model.KtorQuestionAnswer

fun KtorQuestionAnswer.toQuestionAnswer(): QuestionAnswer = QuestionAnswer(
    answer = answer.toString(),
    inputText = inputText.orEmpty(),
    content = content?.toQuestionModel()
)
