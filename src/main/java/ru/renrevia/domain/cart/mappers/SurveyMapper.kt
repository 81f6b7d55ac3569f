package ru.renrevia.domain.cart.mappers

import ru.renrevia.data.cart.model.SurveyResponse
import ru.renrevia.domain.cart.models.SurveyAnswerModel
import ru.renrevia.domain.cart.models.SurveyModel

/**
 * Null fields become empty strings and a missing answer list an empty one, as the survey dialog
 * reads them.
 */
fun SurveyResponse?.toModel(): SurveyModel = SurveyModel(
    this?.id.orEmpty(),
    this?.title.orEmpty(),
    this?.text.orEmpty(),
    this?.type.orEmpty(),
    this?.answerList?.map { SurveyAnswerModel(it.text.orEmpty(), it.value.orEmpty()) } ?: emptyList()
)
