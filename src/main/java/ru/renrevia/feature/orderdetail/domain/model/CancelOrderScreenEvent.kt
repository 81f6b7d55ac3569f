/*
 * Two singleton events for the cancel-order screen, Close and Confirm, forming a closed set.
 */
package ru.renrevia.feature.orderdetail.domain.model

sealed class CancelOrderScreenEvent{
    data object Close:CancelOrderScreenEvent()
    data object Confirm:CancelOrderScreenEvent()
}
