/*
 * Lets the user pick which order a feedback message is about, then returns that choice to the
 * opening screen. The initial state comes from the route's order list and preselected id. If that
 * list is empty, the init block loads the first page of up to 10 orders from the history
 * repository, maps them to FeedbackOrderInfo and replaces the state. A choose event first
 * broadcasts FeedbackOrderChosen on the EventBus and then pops the screen. Close only pops the
 * screen and sends nothing.
 */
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
 * The selection pairs route.selectedType with the order whose id matches route.selectedOrderId, or
 * with null when no order matches, which is always the case when route.orders is empty.
 */
class FeedbackChooseOrderViewModel(
    private val route: Route.FeedbackChooseOrder,
    private val orderRepository: IOrderRepository,
) : BaseSharedViewModel<FeedbackChooseOrderViewState, FeedbackChooseOrderScreenAction, FeedbackChooseOrderScreenEvent>(
    initialState = FeedbackChooseOrderViewState(
        ordersList = route.orders,
        selected = route.selectedType to route.orders.find { it.id == route.selectedOrderId }
    )
) {
    init {
        // The repository is queried only when the route brings no orders, and only the onSuccess
        // branch changes state, so a failed call leaves the empty list from the route.
        if (route.orders.isEmpty()) {
            viewModelScope.launch {
                orderRepository.getOrderHistory(
                    page = 0,
                    limit = 10
                ).onSuccess {
                    // Missing id or number becomes "", a missing date or a failed format becomes
                    // "", a missing sum becomes 0.0, and a null data list gives no orders.
                    val orders = it.data?.map {
                        FeedbackOrderInfo(
                            id = it.id ?: "",
                            orderNumber = it.orderNum ?: "",
                            photoList = it.items?.map {
                                // Each order item adds exactly one entry, "" when it has no small
                                // webp photo, so the photo list is as long as the item list.
                                it.fileInst?.photos?.smallWebp ?: ""
                            } ?: emptyList(),
                            createdDate = formatDate(it.orderDate, format = "dd.MM.yyyy") ?: "",
                            orderSum = it.totalSum ?: 0.0,
                        )
                    } ?: emptyList()
                    // The selection is computed again against the loaded list, because the one
                    // from the constructor was made against an empty list and is therefore null.
                    state.value = state.value.copy(ordersList = orders, selected = route.selectedType to orders.find { it.id == route.selectedOrderId })
                }
            }
        }
    }

    fun handleEvent(event: FeedbackChooseOrderScreenEvent) {
        when (event) {
            is FeedbackChooseOrderScreenEvent.ChooseClick -> {
                // The event is sent before navigating back, carrying the route's openingSourceKey
                // as orderName next to the chosen type and id.
                EventBus.send(
                    GlobalEvent.FeedbackOrderChosen(
                        orderType = event.selectedOrderType,
                        orderName = route.openingSourceKey,
                        orderId = event.orderId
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
