/*
 * Sends ShowUserLocation only when the background location lookup returns a non-null value; the
 * location itself is not passed along.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenAction

private suspend fun DetailOrderInfoViewModel.findUserLocation() {
    locationWrapper.getUserLocationFromBackground()?.let {
        sendAction(OrderDetailScreenAction.ShowUserLocation)
    }
}
