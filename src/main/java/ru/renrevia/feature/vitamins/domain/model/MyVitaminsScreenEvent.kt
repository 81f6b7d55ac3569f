/*
 * Lists the events the vitamins screen can receive as a sealed hierarchy, so handling them with
 * when can be exhaustive. Events without a payload are data objects. Product events carry a
 * ShortProductModel, and the others carry an order id, advert info or the selected media.
 */
package ru.renrevia.feature.vitamins.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class MyVitaminsScreenEvent {
    data object OnBackClick : MyVitaminsScreenEvent()

    data object OnRefresh : MyVitaminsScreenEvent()

    data object InviteFriendBannerClick : MyVitaminsScreenEvent()

    data object AuthClick : MyVitaminsScreenEvent()

    data class AddToCartClick(val product: ShortProductModel) : MyVitaminsScreenEvent()

    /**
     * Plain class without a payload, so each instance is distinct and equality is by reference.
     */
    class SubscribeClick : MyVitaminsScreenEvent()

    data object GoToCart : MyVitaminsScreenEvent()

    data object HowToGetMoreDiscounts : MyVitaminsScreenEvent()

    data object OpenAllGoodsWithDopVits : MyVitaminsScreenEvent()

    data object OpenInfoAboutLoyaltyProgram : MyVitaminsScreenEvent()

    data class UnsubscribeClick(val product: ShortProductModel) : MyVitaminsScreenEvent()

    data class SelectProductClick(val product: ShortProductModel) : MyVitaminsScreenEvent()

    /**
     * Plain class, so two instances holding the same product never compare equal.
     */
    class OnProductClick(val product: ShortProductModel) : MyVitaminsScreenEvent()

    data class OnMediaSelected(val media: ProductMediaContent) : MyVitaminsScreenEvent()

    data object LoadNextVitsInfo : MyVitaminsScreenEvent()

    /**
     * Carries only the order's id string, not an order model.
     */
    data class OnOrderClick(val orderId: String) : MyVitaminsScreenEvent()

    data object ShowHowToGetVitsNow : MyVitaminsScreenEvent()

    data object OpenActionsList : MyVitaminsScreenEvent()

    data object OnStart : MyVitaminsScreenEvent()

    data object OnStop : MyVitaminsScreenEvent()

    data class OnAdvInfoClick(val advInfo: AdvInfoModel) : MyVitaminsScreenEvent()
}
