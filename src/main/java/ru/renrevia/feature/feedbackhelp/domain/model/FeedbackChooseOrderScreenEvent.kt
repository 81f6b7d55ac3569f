/*
 * Events from the order chooser screen: confirming a chosen order type and order id, or closing.
 */
package ru.renrevia.feature.feedbackhelp.domain.model

sealed class FeedbackChooseOrderScreenEvent {
    class ChooseClick(val selectedOrderType: SelectedOrderType, val orderId: String) : FeedbackChooseOrderScreenEvent()
    data object Close : FeedbackChooseOrderScreenEvent()
}
