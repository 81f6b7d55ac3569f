package ru.renrevia.screen.order.delivery.presentation.view

/**
 * If inner fragment (not DeliveryActivity itself) consumed back event
 * (e.g. hide keyboard by it or something else),
 * it must implements this interface
 */
interface BackPressConsumer {
    /** @return true - on back press was consumed, false - otherwise */
    fun onBackPressed(): Boolean
}
