/*
 * Converts network survey responses into domain entities. A null id becomes an empty string and a
 * null answer list becomes an empty list; title, text and type pass through as they are.
 */
package ru.renrevia.screen.survey.data.converter

import ru.renrevia.base.commonapi.response.SurveyAnswerResponse
import ru.renrevia.base.commonapi.response.SurveyResponse
import ru.renrevia.screen.survey.domain.entity.AnswerItem
import ru.renrevia.screen.survey.domain.entity.SurveyInfo

fun SurveyResponse.toDomain() = SurveyInfo(
    id = id.orEmpty(),
    title = title,
    text = text,
    type = type,
    answerList = answerList.orEmpty().map { it.toDomain() }
)

/**
 * Copies text and value unchanged, so either can stay null.
 */
fun SurveyAnswerResponse.toDomain() = AnswerItem(text = text, value = value)
