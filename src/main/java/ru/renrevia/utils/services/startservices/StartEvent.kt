/*
 * Start-up events: an order-await dialog's title and text, or a review deep link.
 */
package ru.renrevia.utils.services.startservices

sealed class StartEvent {
    data class OrderAwaitEvent(val title: String, val text: String) : StartEvent()
    data class AutoDestReviewEvent(val autoDestReviewDeepLink: String) : StartEvent()
}
