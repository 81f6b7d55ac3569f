/*
 * Survey dialog state whose defaults describe loading with an empty title and no answers.
 */
package ru.renrevia.domain.cart.survey

import ru.renrevia.domain.cart.viewtype.SurveyAnswerViewType

data class SurveyScreenViewState(
    val title: String? = "",
    val viewTypes: List<SurveyAnswerViewType> = emptyList(),
    val isLoading: Boolean = true,
)
