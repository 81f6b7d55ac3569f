/*
 * Survey state: only isLoading is required; title and text default to null, and the answers
 * default to an empty list.
 */
package ru.renrevia.domain.survey.firstorder

data class FirstOrderSurveyViewState(
    val isLoading: Boolean,
    val isSelectAnswerLoading: Boolean = false,
    val title: String? = null,
    val text: String? = null,
    val answersList: List<FirstOrderSurveyAnswerModel> = emptyList(),
)
