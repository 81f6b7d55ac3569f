/*
 * Maps CartShareItemViewModel to the cart_share_item layout and shares that mapping through one
 * eagerly created companion instance.
 */
package ru.renrevia.screen.cartshareinfo.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareItemViewModel

class CartShareInfoItemViewTypes : BaseViewTypes() {

    companion object {
        private val instance =
            CartShareInfoItemViewTypes()

        fun getInstance(): CartShareInfoItemViewTypes {
            return instance
        }
    }

    /**
     * Runs once per instance; through getInstance that means once, when the companion creates it.
     */
    init {
        addViewType(
            clazz = CartShareItemViewModel::class,
            layout = R.layout.cart_share_item
        )
    }
}
