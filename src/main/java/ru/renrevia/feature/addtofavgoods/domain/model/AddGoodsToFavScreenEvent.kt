/*
 * Sealed set of user inputs for the goods-selection screen. Data classes carry the product, media,
 * banner info or checkbox value they concern. Data objects mark inputs that need no payload.
 */
package ru.renrevia.feature.addtofavgoods.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class AddGoodsToFavScreenEvent {
    data class OnMediaSelected(val media: ProductMediaContent) : AddGoodsToFavScreenEvent()
    /**
     * Carries no page number, so whoever handles it must track which page comes next.
     */
    data object LoadNextPage: AddGoodsToFavScreenEvent()
    data class OnAdvInfoClick(val advInfo: AdvInfoModel): AddGoodsToFavScreenEvent()
    data class SubscribeClick(val product: MainProductModel): AddGoodsToFavScreenEvent()
    data class UnsubscribeClick(val product: MainProductModel): AddGoodsToFavScreenEvent()
    data class OnProductClick(val product: MainProductModel): AddGoodsToFavScreenEvent()
    data class AddToCartClick(val product: MainProductModel): AddGoodsToFavScreenEvent()
    data object SkipBtnClick: AddGoodsToFavScreenEvent()
    data object OnBackClick: AddGoodsToFavScreenEvent()
    data object OpenCartClick: AddGoodsToFavScreenEvent()
    data object SaveGoodsToList: AddGoodsToFavScreenEvent()
    /**
     * Holds the new checkbox value together with the product, so the handler gets the target state
     * rather than a toggle.
     */
    data class OnCheckboxClick(
        val product: MainProductModel,
        val checked: Boolean
    ): AddGoodsToFavScreenEvent()
}
