/*
 * Lists the user events the buy-together goods screen can report. Singleton objects carry no data,
 * while the classes carry the product, ad info or media item the event is about. Favorite toggling
 * passes the product together with a boolean flag, and subscribing and unsubscribing are two
 * separate events.
 */
package ru.renrevia.feature.buytogethergoods.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent

sealed class BuyTogetherGoodsScreenEvent {
    /**
     * Being an object, every next-page request is the same instance and carries no page number.
     */
    object LoadNextPage : BuyTogetherGoodsScreenEvent()
    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) : BuyTogetherGoodsScreenEvent()
    class AddToCartClick(val product: MainProductModel) : BuyTogetherGoodsScreenEvent()
    class OnProductClick(val product: MainProductModel) : BuyTogetherGoodsScreenEvent()
    object OnBackClick : BuyTogetherGoodsScreenEvent()
    object OpenCartClick : BuyTogetherGoodsScreenEvent()
    class SelectProductClick(val product: MainProductModel) : BuyTogetherGoodsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : BuyTogetherGoodsScreenEvent()
    class OnMediaSelected(val mediaContent: ProductMediaContent) : BuyTogetherGoodsScreenEvent()

    class SubscribeClick(val product: MainProductModel) : BuyTogetherGoodsScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : BuyTogetherGoodsScreenEvent()

}
