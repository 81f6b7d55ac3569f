/*
 * Backs the delete-order confirmation screen without changing its state. Confirm publishes a
 * global deletion event keyed by the route's opening source key and then navigates back, while
 * Close only navigates back.
 */
package ru.renrevia.feature.orderdetail.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orderdetail.domain.model.DeleteOrderScreenAction
import ru.renrevia.feature.orderdetail.domain.model.DeleteOrderScreenEvent
import ru.renrevia.feature.orderdetail.domain.model.DeleteOrderViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class DeleteOrderViewModel(
    private val route: Route.DeleteOrder
) : BaseSharedViewModel<DeleteOrderViewState, DeleteOrderScreenAction, DeleteOrderScreenEvent>(
    initialState = DeleteOrderViewState()
) {
    override fun onEvent(event: DeleteOrderScreenEvent) {
        when (event) {
            DeleteOrderScreenEvent.Confirm -> {
                // Sending precedes navigation, so the event is already on the bus when this screen
                // is popped. Close never emits DeleteOrderConfirmed, which keeps the dismiss path
                // free of side effects.
                EventBus.send(GlobalEvent.DeleteOrderConfirmed(orderId = route.openingSourceKey))
                CommonNavigator.navigateBack()
            }
            DeleteOrderScreenEvent.Close -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
