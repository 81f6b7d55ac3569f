/*
 * Turns a cart model into the ordered list of screen rows by running a fixed set of section
 * builders.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.core.domain.model.IViewTypesBuilder

class CartViewTypesBuilder : IViewTypesBuilder<CartInfoModel, CartViewType> {
    override val viewTypeBuilders: List<IViewTypeBuilder<CartInfoModel, CartViewType>> =
        listOf(
            CartBannerBuilder(),
            CartWeekendsBuilder(),
            CartAnnouncementBuilder(),
            CartProductBuilder(),
            CartRecommendedBuilder(),
            CartDeferredProductsBuilder(),
            CartDeliveryInfoBuilder(),
            CartRecentlyBuilder(),
        )

    /**
     * Builders run in ascending viewType order, and sortedWith is stable, so equal viewTypes keep
     * their listing order. matches is checked before build, and each builder may add zero or more
     * rows.
     */
    internal fun buildViewTypes(model: CartInfoModel): List<CartViewType> =
        viewTypeBuilders.sortedWith(ViewTypeBuilderComparator()).filter { it.matches(model) }.flatMap { it.build(model) }
}
