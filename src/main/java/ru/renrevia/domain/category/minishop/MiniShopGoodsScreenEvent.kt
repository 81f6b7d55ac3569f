/*
 * Sealed set of events the mini-shop goods screen can raise, so a `when` over them can be
 * exhaustive. Cases without data are singleton objects, while product actions carry the
 * MainProductModel they act on and the ad and media cases carry their own models.
 */
package ru.renrevia.domain.category.minishop

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class MiniShopGoodsScreenEvent {
    object OnBackClick : MiniShopGoodsScreenEvent()
    object OpenCartClick : MiniShopGoodsScreenEvent()
    /**
     * Subscribe and unsubscribe are separate events, each holding the product it targets.
     */
    class SubscribeClick(val product: MainProductModel) : MiniShopGoodsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : MiniShopGoodsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : MiniShopGoodsScreenEvent()
    class SelectProductClick(val product: MainProductModel) : MiniShopGoodsScreenEvent()
    /**
     * Passes a favorite flag together with the product, so the receiver needs no separate lookup
     * of that flag.
     */
    class ToggleFavoriteClick(
        val isFavorite: Boolean,
        val product: MainProductModel
    ) : MiniShopGoodsScreenEvent()
    class OnProductClick(val product: MainProductModel) : MiniShopGoodsScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MiniShopGoodsScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : MiniShopGoodsScreenEvent()
    object ShowAdvDialog : MiniShopGoodsScreenEvent()

    /**
     * Carries no page index, so whoever handles it must track paging position itself.
     */
    object LoadNextPage: MiniShopGoodsScreenEvent()
}
