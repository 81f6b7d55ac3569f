/*
 * Argument-free events for the created-order screen; because the class is sealed, a when over them
 * can cover every case without else.
 */
package ru.renrevia.domain.cart.models.order

sealed class CreatedOrderInfoEvent {
    object OpenOrderList : CreatedOrderInfoEvent()
    object DismissDialog : CreatedOrderInfoEvent()
    object OpenSurveyDialog : CreatedOrderInfoEvent()
    object SendShowScreenAnalytics : CreatedOrderInfoEvent()
    object CheckNotificationStatus : CreatedOrderInfoEvent()
}
