/*
 * Defines the survey screen's events, with Cancel as its only case.
 */
package ru.renrevia.domain.survey.models

sealed class SurveyScreenEvent {
    object Cancel: SurveyScreenEvent()
}
