/*
 * Suspending OrderViewModel helpers that call the repository or a use case, report each result
 * through ResultErrors and, on success, update state, post effects, send AppEventBus events or
 * navigate.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private suspend fun OrderViewModel.fetchStatusAndNotify() {
    val orderId = state.value.orderId
    val result = repository.fetchStatus(orderId)
    ResultErrors.report(result)
    if (result.isSuccess) {
        refresh()
        AppEventBus.send(OrderStatusEvent(state.value.orderId))
        postEvent(StatusUpdatedEffect())
    }
    // On failure, isLoading is reset only when ResultErrors yields a message for the error.
    result.exceptionOrNull()?.let { error ->
        if (ResultErrors.toMessage(error) != null) {
            setState(state.value.copy(isLoading = false))
        }
    }
}

private suspend fun OrderViewModel.completeAndNotify() {
    val result = repository.completeOrder(state.value.orderId)
    ResultErrors.report(result)
    if (result.isSuccess) {
        postEvent(OrderEffect.Completed)
        AppEventBus.send(OrderCompletedEvent(state.value.orderId))
        AppEventBus.send(CountersChangedEvent)
        AppNavigation.refresh()
    }
    result.exceptionOrNull()?.let { error ->
        if (ResultErrors.toMessage(error) != null) {
            setState(state.value.copy(isCompleting = false))
        }
    }
}

private suspend fun OrderViewModel.openFirstOrder() {
    val result = repository.loadOrders(0, 1)
    ResultErrors.report(result)
    if (result.isSuccess) {
        // With no item or id, an empty string is opened; openOrder runs in a new viewModelScope
        // coroutine, so this function returns without waiting for it.
        val firstId = result.getOrThrow().items?.firstOrNull()?.id ?: ""
        viewModelScope.launch { openOrder(firstId) }
    }
}

private suspend fun OrderViewModel.loadCounter() {
    val response = countUseCase.execute(CountRequest(2, false)).getOrNull()
    // A failed call or a missing field leaves count at 0.
    val count = response?.data?.count ?: 0
    setState(state.value.copy(count = count))
}

private suspend fun OrderViewModel.repeatAndNavigate() {
    val result = repository.repeatOrder(state.value.orderId)
    ResultErrors.report(result)
    if (result.isSuccess) {
        AppNavigation.navigate(HomeDestination, false)
    }
}

private suspend fun OrderViewModel.collectAppEvents() {
    // Suspends for as long as the event flow keeps emitting, forwarding each event to onAppEvent.
    AppEventBus.events.collect { event -> onAppEvent(event) }
}
