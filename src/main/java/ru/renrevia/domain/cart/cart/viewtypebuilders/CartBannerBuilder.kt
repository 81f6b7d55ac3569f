/*
 * Wraps every cart banner from the model into a single CartBanners item, reported as renderable
 * only when the banner list is non-empty.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartBannerBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        // The item is built even for an empty list. The emptiness check lives only in
        // shouldRender.
        return listOf(
            CartViewType.CartBanners(banners = model.banners)
        )
    }

    override val priority: Int get() {
        return  1
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return model.banners.isNotEmpty()
    }

}
