/*
 * Wraps the cart's banner list into one CartBanners view item, offered only when that list holds
 * at least one banner.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartBannerBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {

    override val viewType: Int = 1

    override fun matches(model: CartInfoModel): Boolean =
        model.banners.isNotEmpty()

    override fun build(model: CartInfoModel): List<CartViewType> =
        listOf(CartViewType.CartBanners(model.banners))
}
