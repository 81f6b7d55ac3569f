/*
 * Tells a cart list which layout resource draws each of its view-model classes. Each class is
 * passed to addViewType from BaseViewTypes together with one layout. One shared instance holds
 * these pairs, and its init block does all the registration when that object is built.
 */
package ru.renrevia.screen.cart.presentation.view

import ru.renrevia.R
import ru.renrevia.base.binding.list.BaseViewTypes
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.products.view.CartPurchasedItemViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartBannerImageViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartNewPromocodesViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartPricingViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartSelectionControlsViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartTitleItemViewModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartVitaminsViewModel

/**
 * The private constructor means instance is the only object, so the registrations below run just
 * for that one object.
 */
class CartComponentsViewTypes private constructor() : BaseViewTypes() {
    companion object {
        @JvmStatic
        val instance = CartComponentsViewTypes()
    }

    init {
        addViewType(CartItemViewModel::class, R.layout.product_cart_item)
        addViewType(CartNewPromocodesViewModel::class, R.layout.cart_promocode_new)
        addViewType(CartVitaminsViewModel::class, R.layout.cart_vitamins)
        addViewType(CartPricingViewModel::class, R.layout.cart_pricing)
        addViewType(CartBannerImageViewModel::class, R.layout.cart_banner_image)
        addViewType(CartPurchasedItemViewModel::class, R.layout.cart_purchased_item)
        addViewType(CartSelectionControlsViewModel::class, R.layout.cart_selection_controls)
        // In this registry, CartTitleItemViewModel is paired only with the unavailable-item title
        // layout.
        addViewType(CartTitleItemViewModel::class, R.layout.cart_title_unavailable_item)
    }
}
