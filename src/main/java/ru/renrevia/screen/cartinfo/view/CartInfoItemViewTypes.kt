/*
 * Registers CartItemViewModel items against the cart_info_item layout once, in init, and exposes
 * one shared instance for list binding.
 */
package ru.renrevia.screen.cartinfo.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.screen.cartinfo.presenation.CartItemViewModel

class CartInfoItemViewTypes : BaseViewTypes() {

    init {
        addViewType(CartItemViewModel::class, R.layout.cart_info_item)
    }

    companion object {
        @JvmStatic
        val instance = CartInfoItemViewTypes()
    }
}
