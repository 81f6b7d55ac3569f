/*
 * Once the observed value is the Int 0, removes the item row from the view model's item list and
 * from the published component list.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.products.view.CartItemViewModel

class CartItemRemovedObserver<T>(
    private val cartItemViewModel: CartItemViewModel,
    private val viewModel: CartRootViewModel,
    private val item: FullCartItem
) : Observer<T> {
    override fun onChanged(value: T) {
        // A value that is not an Int fails the safe cast, compares as null and is ignored.
        if (value as? Int == 0) {
            viewModel.items.remove(cartItemViewModel)
            val items = viewModel.cartComponents.value?.toMutableList()
            items?.remove(cartItemViewModel)
            viewModel.cartComponents.postValue(items)
        }
    }
}
