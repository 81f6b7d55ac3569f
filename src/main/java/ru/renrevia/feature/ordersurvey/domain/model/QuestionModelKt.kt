/*
 * Maps a network question, where every field may be null, onto a `QuestionModel` with defaults.
 * Missing strings become empty, the type becomes Single, the label becomes None and missing
 * answers become an empty list.
 */
package ru.renrevia.feature.ordersurvey.domain.model

import ru.renrevia.feature.feedback.data.model.AnswerTypeEnum
import ru.renrevia.feature.feedback.data.model.KtorQuestionModel
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum

/**
 * Nested content, including each answer's content, is converted by calling this function again;
 * the recursion stops where content is null.
 */
internal fun KtorQuestionModel.toQuestionModel(): QuestionModel =
    QuestionModel(
        title = title.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        type = type ?: AnswerTypeEnum.Single,
        text = text.orEmpty(),
        content = content?.toQuestionModel(),
        answers = answers?.map { answerModel ->
            QuestionAnswer(
                answer = "${answerModel.answer}",
                inputText = answerModel.inputText.orEmpty(),
                content = answerModel.content?.toQuestionModel()
            )
        } ?: emptyList(),
        label = requestLabel ?: ResponseToneEnum.None
    )
