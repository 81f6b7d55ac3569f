/*
 * Emits one recommended-products carousel holding the model's recommended list, at view type 4.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartRecommendedBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override val viewType = 4
    override fun matches(model: CartInfoModel) = !model.recommended.isNullOrEmpty()
    override fun build(model: CartInfoModel): List<CartViewType> {
        // matches has already screened out null, so the empty fallback only satisfies the nullable
        // type.
        return listOf(
            CartViewType.RecommendedCarousel(model.recommended ?: emptyList()),
        )
    }
}
