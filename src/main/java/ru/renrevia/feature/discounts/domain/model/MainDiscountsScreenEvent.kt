/*
 * Lists every input the discounts screen sends to its handler: lifecycle signals, refresh,
 * navigation to other screens, and clicks on banners, actions and products. Because the class is
 * sealed, an exhaustive when over it must cover all subtypes, so adding one changes every such
 * handler. Events without payload are singletons, and product events carry the product together
 * with the list it was tapped in.
 */
package ru.renrevia.feature.discounts.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsHorizontalListType
import ru.renrevia.feature.profile.domain.model.PersonalProgressiveDiscount

sealed class MainDiscountsScreenEvent {
    object OpenAuthScreen : MainDiscountsScreenEvent()

    object OnInit : MainDiscountsScreenEvent()

    object OnStart : MainDiscountsScreenEvent()

    object OnStop : MainDiscountsScreenEvent()

    object OnRefresh : MainDiscountsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MainDiscountsScreenEvent()

    class OnMediaSelected(val media: ProductMediaContent) : MainDiscountsScreenEvent()

    /**
     * As a data object this only gains a toString that prints its name; equality is the same as
     * for the plain singleton objects around it.
     */
    data object InviteFriendBannerClick : MainDiscountsScreenEvent()

    object OpenSearchHistory : MainDiscountsScreenEvent()

    object OpenBarcodeScanner : MainDiscountsScreenEvent()

    object OpenSpeechRecognizer : MainDiscountsScreenEvent()

    object OpenCart : MainDiscountsScreenEvent()

    object AllCutPriceClick : MainDiscountsScreenEvent()

    object AllGoodsWithDiscountClick : MainDiscountsScreenEvent()

    object AllDopVitsGoodsClick : MainDiscountsScreenEvent()

    object AllActionsClick : MainDiscountsScreenEvent()

    class OpenAction(val action: ShortActionModel) : MainDiscountsScreenEvent()

    class ShowAdvDialog(val action: ShortActionModel) : MainDiscountsScreenEvent()

    /**
     * listType records which horizontal list the product was tapped in, so a handler can act per
     * list on the same product model; the four product events below pair them the same way.
     */
    class OpenProductCard(val product: ShortProductModel, val listType: MainDiscountsHorizontalListType) : MainDiscountsScreenEvent()

    class OpenProgressiveDiscountProductCard(val progressiveDiscount: PersonalProgressiveDiscount) : MainDiscountsScreenEvent()

    class SelectProductClick(val product: ShortProductModel, val listType: MainDiscountsHorizontalListType) : MainDiscountsScreenEvent()

    class SubscribeProductClick(val product: ShortProductModel, val listType: MainDiscountsHorizontalListType) : MainDiscountsScreenEvent()

    class UnsubscribeProductClick(val product: ShortProductModel, val listType: MainDiscountsHorizontalListType) : MainDiscountsScreenEvent()

    class AddProductToCard(val product: ShortProductModel, val listType: MainDiscountsHorizontalListType) : MainDiscountsScreenEvent()

    data object OpenMonthlyPromocode : MainDiscountsScreenEvent()

    data object OpenMyVits : MainDiscountsScreenEvent()
}
