package ru.renrevia.feature.ordersurvey.domain.model

import ru.renrevia.feature.feedback.data.model.AnswerTypeEnum
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum

/**
 * One survey question. content is the question that follows it, so questions form a chain and
 * nextQuestion reads it.
 */
class QuestionModel(
    val title: String,
    val imageUrl: String,
    val type: AnswerTypeEnum,
    val text: String,
    val content: QuestionModel?,
    val answers: List<QuestionAnswer>,
    val label: ResponseToneEnum,
) {
    val nextQuestion: QuestionModel? get() = content
}
