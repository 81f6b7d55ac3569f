/*
 * Backs the cancel-order confirmation screen, which keeps only its initial view state and reacts
 * to two events. Confirm broadcasts the order key taken from the route on the global event bus,
 * and both events then return to the previous screen.
 */
package ru.renrevia.feature.orderdetail.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.CancelOrderScreenAction
import ru.renrevia.feature.orderdetail.domain.model.CancelOrderScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.CancelOrderViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class CancelOrderViewModel(
    private val route: Route.CancelOrder
) : BaseSharedViewModel<CancelOrderViewState, CancelOrderScreenAction, CancelOrderScreenEvent>(
    initialState = CancelOrderViewState()
) {
    override fun onEvent(event: CancelOrderScreenEvent) {
        when (event) {
            CancelOrderScreenEvent.Confirm -> {
                // The bus message carries route.openingSourceKey as the order id and is sent
                // before navigating back. Close skips it, so only Confirm reports a cancellation.
                EventBus.send(GlobalEvent.CancelOrderConfirmed(orderId = route.openingSourceKey))
                CommonNavigator.navigateBack()
            }
            CancelOrderScreenEvent.Close -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
