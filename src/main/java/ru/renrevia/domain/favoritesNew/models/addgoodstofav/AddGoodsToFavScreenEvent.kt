/*
 * Defines the closed set of user and lifecycle events that the goods-selection screen sends to its
 * handler. Events declared as objects carry no data, while classes carry the product, media
 * content or ad info that the handler needs. Because the base class is sealed, a `when` over these
 * events can be exhaustive without an else branch.
 */
package ru.renrevia.domain.favoritesNew.models.addgoodstofav

import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class AddGoodsToFavScreenEvent {
    object OnBackClick : AddGoodsToFavScreenEvent()
    class OnMediaSelected(
        val content: ProductMediaContent
    ) : AddGoodsToFavScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel): AddGoodsToFavScreenEvent()
    class AddToCartClick(val product: MainProductModel) : AddGoodsToFavScreenEvent()
    class SubscribeClick(val product: MainProductModel) : AddGoodsToFavScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : AddGoodsToFavScreenEvent()
    object SaveGoodsToList : AddGoodsToFavScreenEvent()
    /**
     * Carries the checkbox's new state together with the product it belongs to.
     */
    class OnCheckboxClick(val isChecked: Boolean, val product: MainProductModel) : AddGoodsToFavScreenEvent()

    object OnResume : AddGoodsToFavScreenEvent()
    object OpenCartClick : AddGoodsToFavScreenEvent()
    class OnProductClick(val product: MainProductModel) : AddGoodsToFavScreenEvent()
    object SkipBtnClick : AddGoodsToFavScreenEvent()
    object LoadNextPage : AddGoodsToFavScreenEvent()
}
