/*
 * Survey screen events: an answer click carries its answer, while dismiss and close carry no data.
 */
package ru.renrevia.feature.firstordersurvey.domain.model

sealed class FirstOrderSurveyScreenEvent {
    class OnAnswerClick(val answer: FirstOrderSurveyAnswerModel) : FirstOrderSurveyScreenEvent()
    object OnDismiss : FirstOrderSurveyScreenEvent()
    object CloseDialog : FirstOrderSurveyScreenEvent()
}
