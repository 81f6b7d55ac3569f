/*
 * Sealed root type for survey screen actions; its body declares no subtypes.
 */
package ru.renrevia.domain.orders.models.ordersurvey

sealed class OrderSurveyScreenAction
