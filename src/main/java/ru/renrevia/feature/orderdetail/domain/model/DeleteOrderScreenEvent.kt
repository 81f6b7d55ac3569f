/*
 * Two singleton events for the delete-order screen, Close and Confirm, forming a closed set.
 */
package ru.renrevia.feature.orderdetail.domain.model

sealed class DeleteOrderScreenEvent{
    data object Close:DeleteOrderScreenEvent()
    data object Confirm:DeleteOrderScreenEvent()
}
