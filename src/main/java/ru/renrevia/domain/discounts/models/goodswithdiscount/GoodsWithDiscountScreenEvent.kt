/*
 * Gathers every lifecycle and user input of the screen into one sealed class, so a handler can
 * match them exhaustively in a when expression.
 */
package ru.renrevia.domain.discounts.models.goodswithdiscount

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class GoodsWithDiscountScreenEvent {
    /**
     * The flag travels with the product; how it changes the toggle is up to the handler.
     */
    class ToggleFavoriteClick(
        val isToggleEnabled: Boolean,
        val product: MainProductModel
    ) : GoodsWithDiscountScreenEvent()

    /**
     * Payload-free events are singletons, so each is a single shared instance.
     */
    object OnStart : GoodsWithDiscountScreenEvent()
    object OnStop : GoodsWithDiscountScreenEvent()
    object OnBackClick : GoodsWithDiscountScreenEvent()
    object OpenCartClick : GoodsWithDiscountScreenEvent()
    /**
     * Plain classes, not data classes, so two events with the same product compare unequal.
     */
    class AddToCartClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
    class OnProductClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : GoodsWithDiscountScreenEvent()
    object OpenSortDialog : GoodsWithDiscountScreenEvent()
    object OpenFilterDialog : GoodsWithDiscountScreenEvent()
    class OnAppliedFilterClick(val model: AppliedFilterVT) : GoodsWithDiscountScreenEvent()
    object ClearFiltersClick : GoodsWithDiscountScreenEvent()
    /**
     * Carries no page index, so the paging position must be tracked elsewhere.
     */
    object LoadNextPage : GoodsWithDiscountScreenEvent()
    class SelectProductClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
    class SubscribeClick(val product: MainProductModel) : GoodsWithDiscountScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : GoodsWithDiscountScreenEvent()
}
