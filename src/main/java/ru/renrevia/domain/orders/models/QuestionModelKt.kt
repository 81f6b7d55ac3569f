/*
 * Converts KtorQuestionModel to QuestionModel, replacing null inputs with defaults, so only
 * content stays nullable.
 */
@file:JvmName("QuestionModelKt")

package ru.renrevia.domain.orders.models

import ru.renrevia.data.feedback.model.AnswerTypeEnum
import ru.renrevia.data.feedback.model.KtorQuestionModel
import ru.renrevia.data.feedback.model.ResponseToneEnum

fun KtorQuestionModel.toQuestionModel(): QuestionModel = QuestionModel(
    title = title.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    type = type ?: AnswerTypeEnum.Single,
    text = text.orEmpty(),
    content = content?.toQuestionModel(),
    answers = answers?.map { it.toQuestionAnswer() }.orEmpty(),
    requestLabel = requestLabel ?: ResponseToneEnum.None
)
