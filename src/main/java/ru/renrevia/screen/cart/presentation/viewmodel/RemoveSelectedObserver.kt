/*
 * On a remove click with a non-empty selection, asks the view model to show either the remove-all
 * or the remove-selected confirmation.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.lifecycle.Observer
import ru.renrevia.base.call
import ru.renrevia.products.view.CartItemViewModel

internal class RemoveSelectedObserver(
    private val selectionControls: CartSelectionControlsViewModel,
    private val viewModel: CartRootViewModel
) : Observer<Unit> {

    override fun onChanged(value: Unit) {
        if (!viewModel.selected.value.isNullOrEmpty()) {
            val hasUnavailable = viewModel.items.any {
                it is CartItemViewModel && !it.cartItem.isAvailable
            }
            // Remove-all is offered only when select-all is on and no item row is unavailable,
            // because select-all leaves unavailable items out.
            if (selectionControls.selectAllChecked.value == true && !hasUnavailable) {
                viewModel.showRemoveAllAlert.call()
            } else {
                viewModel.showRemoveSelectedAlert.call()
            }
        }
    }
}
