/*
 * Domain form of a feedback question; it is recursive, since content and every answer may hold
 * further QuestionModel nodes.
 */
package ru.renrevia.domain.orders.models

import ru.renrevia.data.feedback.model.AnswerTypeEnum
import ru.renrevia.data.feedback.model.ResponseToneEnum

class QuestionModel(
    val title: String,
    val imageUrl: String,
    val type: AnswerTypeEnum,
    val text: String,
    val content: QuestionModel?,
    val answers: List<QuestionAnswer>,
    val requestLabel: ResponseToneEnum,
)
