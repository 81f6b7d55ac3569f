/*
 * Maps CartPromocodeItemViewModel items to the cart_promocode_item layout, as the single view type
 * shared through the static instance.
 */
package ru.renrevia.screen.cart.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.cart.presentation.viewmodel.CartPromocodeItemViewModel

class CartPromocodesViewTypes : BaseViewTypes() {

    companion object {
        @JvmStatic
        val instance = CartPromocodesViewTypes()
    }

    init {
        addViewType(CartPromocodeItemViewModel::class, R.layout.cart_promocode_item)
    }
}
