/*
 * Sealed pair of survey events: send analytics or cancel.
 */
package ru.renrevia.domain.cart.survey

sealed class SurveyScreenEvent {
    object SendAnalytic : SurveyScreenEvent()
    object Cancel : SurveyScreenEvent()
}
