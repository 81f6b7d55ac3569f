/*
 * Empty sealed base for first-order survey screen actions.
 */
package ru.renrevia.domain.survey.firstorder

sealed class FirstOrderSurveyScreenAction {

}
