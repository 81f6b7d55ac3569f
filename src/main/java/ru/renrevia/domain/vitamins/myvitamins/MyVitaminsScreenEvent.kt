/*
 * Lists the events the vitamins screen can raise: start, stop and refresh, navigation, product,
 * cart and subscription clicks, banner taps, and loading more log entries. Object cases carry no
 * data, and every class case except SubscribeClick carries the product, order id, banner or media
 * it refers to.
 */
package ru.renrevia.domain.vitamins.myvitamins

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class MyVitaminsScreenEvent {
    object InviteFriendBannerClick : MyVitaminsScreenEvent()
    object OnRefresh : MyVitaminsScreenEvent()
    object OnStart : MyVitaminsScreenEvent()
    object OnStop : MyVitaminsScreenEvent()
    object AuthClick : MyVitaminsScreenEvent()
    object OnBackClick : MyVitaminsScreenEvent()
    object HowToGetMoreDiscounts : MyVitaminsScreenEvent()
    object OpenActionsList : MyVitaminsScreenEvent()
    class SelectProductClick(val model: ShortProductModel) : MyVitaminsScreenEvent()
    object GoToCart : MyVitaminsScreenEvent()
    class AddToCartClick(val product: ShortProductModel) : MyVitaminsScreenEvent()
    class OnOrderClick(val orderId: String) : MyVitaminsScreenEvent()
    object LoadNextVitsInfo : MyVitaminsScreenEvent()
    object ShowHowToGetVitsNow : MyVitaminsScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MyVitaminsScreenEvent()
    /**
     * As a plain class without fields, each instance is distinct under equality, unlike the object
     * cases.
     */
    class SubscribeClick() : MyVitaminsScreenEvent()
    class UnsubscribeClick(val product: ShortProductModel) : MyVitaminsScreenEvent()
    /**
     * Holds the same model type as SelectProductClick, but is a separate case that handlers tell
     * apart.
     */
    class OnProductClick(val model: ShortProductModel) : MyVitaminsScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : MyVitaminsScreenEvent()
    object OpenInfoAboutLoyaltyProgram : MyVitaminsScreenEvent()

    object OpenAllGoodsWithDopVits : MyVitaminsScreenEvent()
}
