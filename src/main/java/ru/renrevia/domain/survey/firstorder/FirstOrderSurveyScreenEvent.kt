/*
 * Survey dialog events: closing it, or choosing the answer model carried by OnAnswerClick.
 */
package ru.renrevia.domain.survey.firstorder

sealed class FirstOrderSurveyScreenEvent {
    object CloseDialog: FirstOrderSurveyScreenEvent()

    class OnAnswerClick(val model: FirstOrderSurveyAnswerModel): FirstOrderSurveyScreenEvent()
}
