package ru.renrevia.feature.feedbackhelp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackChooseOrderScreenAction
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackChooseOrderScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackChooseOrderViewState
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts from the orders passed in the route. activeOrder pairs the preselected type with the
 * order whose id matches; the order half is null when no id matches.
 */
class FeedbackChooseOrderViewModel(
    private val route: Route.FeedbackChooseOrder,
    private val orderRepository: IOrderRepository,
) : BaseSharedViewModel<FeedbackChooseOrderViewState, FeedbackChooseOrderScreenAction, FeedbackChooseOrderScreenEvent>(
    initialState = FeedbackChooseOrderViewState(
        orders = route.orders,
        activeOrder = route.selectedType to route.orders.find { it.id == route.selectedOrderId }
    )
) {
    init {
        // Fetches only when the route brought no orders, and takes just the first 10 from history.
        // On failure the state keeps the empty list.
        if (route.orders.isEmpty()) {
            viewModelScope.launch {
                orderRepository.getOrderHistory(
                    skip = 0,
                    take = 10
                ).onSuccess {
                    val orders = it.data?.map {
                        FeedbackOrderInfo(
                            id = it.id ?: "",
                            number = it.orderNum ?: "",
                            photo = it.items?.map {
                                // An item without a photo gives "", so the list keeps one entry
                                // per item.
                                it.fileInst?.photos?.smallWebp ?: ""
                            } ?: emptyList(),
                            created = formatDate(it.orderDate, pattern = "dd.MM.yyyy") ?: "",
                            amount = it.totalSum ?: 0.0,
                        )
                    } ?: emptyList()
                    // activeOrder is looked up again here because the first lookup ran on an empty
                    // list and could only give null.
                    state = state.copy(orders = orders, activeOrder = route.selectedType to orders.find { it.id == route.selectedOrderId })
                }
            }
        }
    }

    fun handleEvent(event: FeedbackChooseOrderScreenEvent) {
        when (event) {
            is FeedbackChooseOrderScreenEvent.ChooseClick -> {
                // openingSourceKey lets only the screen that opened this one react. The event is
                // sent before this screen is popped.
                EventBus.send(
                    GlobalEvent.FeedbackOrderChosen(
                        selectedType = event.selectedOrderType,
                        selectedOrderId = event.orderId,
                        openingSourceKey = route.openingSourceKey
                    )
                )
                CommonNavigator.navigateBack()
            }

            FeedbackChooseOrderScreenEvent.Close -> {
                CommonNavigator.navigateBack()
            }
        }
    }
}
