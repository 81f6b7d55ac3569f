/*
 * Declares the survey screen's actions; the sealed class has no subclasses.
 */
package ru.renrevia.feature.ordersurvey.domain.model

sealed class OrderSurveyScreenAction {

}
