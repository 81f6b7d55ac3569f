/*
 * After a successful cart put, clears the pending changes that the request carried. Once nothing
 * remains pending, it publishes the response as the new screen state.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.functions.Consumer
import ru.renrevia.base.commonapi.response.FullCartResponse

internal class PutCartSuccessConsumer(
    private val items: HashMap<String, Int>,
    private val observer: PendingUpdateObserver<*>
) : Consumer<FullCartResponse> {
    override fun accept(it: FullCartResponse) {
        // Only drop pending updates that have not changed since the request was sent
        val processedItems = mutableMapOf<String, Int>()
        items.forEach { (key, value) ->
            if (observer.viewModel.pendingUpdate[key] == value) {
                processedItems[key] = value
            }
        }
        processedItems.forEach {
            observer.viewModel.pendingUpdate.remove(it.key)
        }
        // While newer edits are still pending, the response is not shown.
        if (observer.viewModel.pendingUpdate.isEmpty()) {
            val state = it.toCartState(
                observer.viewModel.getFirebaseConfig().waitListInCartEnabled
            )
            observer.viewModel.state.onNext(state)
        }
    }
}
