package ru.renrevia.domain.survey.firstorder

/**
 * isSelectAnswerLoading is separate from isLoading, so both can be true at once.
 */
data class FirstOrderSurveyViewState(
    val isLoading: Boolean,
    val isSelectAnswerLoading: Boolean,
    val title: String?,
    val text: String?,
    val answersList: List<FirstOrderSurveyAnswerModel>,
)
