/*
 * Wraps the model's recommended products in one RecommendedCarousel item, reported as renderable
 * only when that list is non-null and non-empty.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartRecommendedBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        return buildList {
            // orEmpty lets the build run on a null list, producing a carousel with no products.
            add(CartViewType.RecommendedCarousel(products = model.recommended.orEmpty()))
        }
    }

    override val priority: Int get() {
        return 4
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return model.recommended.isNullOrEmpty().not()
    }

}
