/*
 * Builds the full cart sent to the server from the stored cart and the pending quantity snapshot,
 * then starts the put request through the interactor.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.data.core.model.cart.body.CartUpdateItem

internal class PutCartFunction(
    private val items: HashMap<String, Int>,
    private val observer: PendingUpdateObserver<*>
) : Function<List<CartItem>, SingleSource<out FullCartResponse>> {
    override fun apply(cartDb: List<CartItem>): SingleSource<out FullCartResponse> {
        // Stored items without a pending change, followed by the pending changes
        val mergedItems = cartDb.filter { !items.containsKey(it.productId) }
            .map { CartUpdateItem(it.productId, it.quantity) }
            .toMutableList()
        // Pending entries replace stored ones. For stored A=1, B=2 and pending B=5, C=1, the
        // request carries A=1, B=5, C=1.
        mergedItems.addAll(items.map { CartUpdateItem(it.key, it.value) })
        return observer.viewModel.interactor.putCart(mergedItems)
    }
}
