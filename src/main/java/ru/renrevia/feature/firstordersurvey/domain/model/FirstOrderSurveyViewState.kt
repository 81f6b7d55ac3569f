/*
 * Survey screen state: starts loading, with no title, text or answers.
 */
package ru.renrevia.feature.firstordersurvey.domain.model

data class FirstOrderSurveyViewState(
    val isLoading: Boolean = true,
    val title: String? = null,
    val text: String? = null,
    val answersList: List<FirstOrderSurveyAnswerModel> = listOf(),
)
