/*
 * Toggles select-all on each click. It logs the analytics event, replaces the selection with all
 * available item ids or clears it, then posts the new checkbox value.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

internal class SelectAllChangedObserver(
    private val selectionControls: CartSelectionControlsViewModel,
    private val viewModel: CartRootViewModel
) : Observer<Unit> {

    override fun onChanged(value: Unit) {
        // Null counts as off, so the first click selects all.
        val checked = selectionControls.selectAllChecked.value != true
        val analyticsEvent = if (checked) Event.CART_PRODUCT_SELECT_ALL_ACTIVATED
            else Event.CART_PRODUCT_SELECT_ALL_DEACTIVATED
        Analytics.logEvent(analyticsEvent)
        if (checked) {
            // Unavailable items and items without an id are left out of the selection.
            viewModel.selected.onNext(
                viewModel.items?.filterIsInstance<CartItemViewModel>()
                    ?.filter { it.cartItem.isAvailable }
                    ?.mapNotNull { it.cartItem.itemId }.orEmpty()
            )
        } else {
            viewModel.selected.onNext(emptyList())
        }
        selectionControls.selectAllChecked.postValue(checked)
    }
}
