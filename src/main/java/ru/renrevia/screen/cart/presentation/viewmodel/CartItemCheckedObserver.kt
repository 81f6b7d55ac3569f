/*
 * Toggles one cart item's checkbox on each click. It logs the matching analytics event, adds or
 * removes the item id in the shared selection, then posts the new checked value.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

internal class CartItemCheckedObserver(
    private val cartItemViewModel: CartItemViewModel,
    private val viewModel: CartRootViewModel,
    private val item: FullCartItem
) : Observer<Unit> {

    override fun onChanged(value: Unit) {
        // The new state is the inverse of the current one, and null counts as unchecked, so the
        // first click checks.
        val checked = (cartItemViewModel.checked.value != true)
        val analyticsEvent = if (checked) Event.CART_PRODUCT_CHECKBOX_ACTIVATED
            else Event.CART_PRODUCT_CHECKBOX_DEACTIVATED
        Analytics.logEvent(analyticsEvent)
        // An item without an id still toggles its checkbox but never enters the selection.
        item.itemId?.let { id ->
            val selectedList = viewModel.selected.value.orEmpty().toMutableList()
            if (checked) {
                selectedList.add(id)
            } else {
                selectedList.remove(id)
            }
            viewModel.selected.onNext(selectedList)
        }
        cartItemViewModel.checked.postValue(checked)
    }
}
