/*
 * Starts in loading with an empty title and no answers, and the title may still be set to null.
 */
package ru.renrevia.domain.survey.models

import ru.renrevia.domain.cart.viewtype.SurveyAnswerViewType

data class SurveyScreenViewState(
    val title: String? = "",
    val viewTypes: List<SurveyAnswerViewType> = emptyList(),
    val isLoading: Boolean = true
)
