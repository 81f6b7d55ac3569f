/*
 * Gathers every user input of the mini shop goods screen into one sealed hierarchy, so a when over
 * it can cover each case. Product clicks carry the MainProductModel they concern, media and
 * ad-info events carry the chosen item, and inputs that need no data are singleton objects.
 */
package ru.renrevia.feature.minishop.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class MiniShopGoodsScreenEvent {
    class ToggleFavoriteClick(val product: MainProductModel,val favorite: Boolean): MiniShopGoodsScreenEvent()

    class AddToCartClick(val product: MainProductModel): MiniShopGoodsScreenEvent()

    class SubscribeClick(val product: MainProductModel): MiniShopGoodsScreenEvent()

    class UnsubscribeClick(val product: MainProductModel): MiniShopGoodsScreenEvent()

    class OnProductClick(val product: MainProductModel): MiniShopGoodsScreenEvent()

    class SelectProductClick(val product: MainProductModel): MiniShopGoodsScreenEvent()

    class OnMediaSelected(val media: ProductMediaContent): MiniShopGoodsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel): MiniShopGoodsScreenEvent()

    object OpenCartClick: MiniShopGoodsScreenEvent()

    object ShowAdvDialog: MiniShopGoodsScreenEvent()

    object OnBackClick: MiniShopGoodsScreenEvent()

    /**
     * Carries no page number or offset, so whoever handles it must track paging itself.
     */
    object LoadNextPage: MiniShopGoodsScreenEvent()
}
