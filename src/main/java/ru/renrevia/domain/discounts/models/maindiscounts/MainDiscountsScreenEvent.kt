/*
 * Enumerates the events of the main discounts screen: lifecycle callbacks, refresh, clicks on
 * products, promotions and banners, and requests to open other screens. Events without a payload
 * are singleton objects, while product events pair a ShortProductModel with the
 * MainDiscountsHorizontalListType of the list it sits in.
 */
package ru.renrevia.domain.discounts.models.maindiscounts

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel
import ru.renrevia.domain.profile.userdiscounts.PersonalProgressiveDiscount

/**
 * Sealed, so a when over these events can be exhaustive without an else branch, and adding a
 * subclass forces each such when to handle it.
 */
sealed class MainDiscountsScreenEvent {

    object OpenSpeechRecognizer : MainDiscountsScreenEvent()

    object OpenSearchHistory : MainDiscountsScreenEvent()

    /**
     * Carries the list type beside the product, as the other product events do, so one product
     * shown in two lists stays distinguishable.
     */
    class SelectProductClick(
        val model: ShortProductModel,
        val type: MainDiscountsHorizontalListType,
    ) : MainDiscountsScreenEvent()

    class SubscribeProductClick(
        val model: ShortProductModel,
        val type: MainDiscountsHorizontalListType,
    ) : MainDiscountsScreenEvent()

    class UnsubscribeProductClick(
        val model: ShortProductModel,
        val type: MainDiscountsHorizontalListType,
    ) : MainDiscountsScreenEvent()

    class AddProductToCard(
        val model: ShortProductModel,
        val type: MainDiscountsHorizontalListType,
    ) : MainDiscountsScreenEvent()

    object OpenCart : MainDiscountsScreenEvent()

    /**
     * Lifecycle events carry no payload, so any state they act on must be held elsewhere.
     */
    object OnInit : MainDiscountsScreenEvent()

    object OnStart : MainDiscountsScreenEvent()

    object OnResume : MainDiscountsScreenEvent()

    object OnStop : MainDiscountsScreenEvent()

    object OnRefresh : MainDiscountsScreenEvent()

    /**
     * A data object gives a readable toString with the bare name, while equality stays the single
     * instance.
     */
    data object OpenMyVits : MainDiscountsScreenEvent()

    data object OpenMonthlyPromocode : MainDiscountsScreenEvent()

    object AllDopVitsGoodsClick : MainDiscountsScreenEvent()

    object AllGoodsWithDiscountClick : MainDiscountsScreenEvent()

    object AllCutPriceClick : MainDiscountsScreenEvent()

    object OpenBarcodeScanner : MainDiscountsScreenEvent()

    class OpenAction(
        val model: ShortActionModel,
    ) : MainDiscountsScreenEvent()

    object AllActionsClick : MainDiscountsScreenEvent()

    class OpenProgressiveDiscountProductCard(
        val model: PersonalProgressiveDiscount,
    ) : MainDiscountsScreenEvent()

    class OnMediaSelected(val content: ProductMediaContent) : MainDiscountsScreenEvent()

    object OpenAuthScreen : MainDiscountsScreenEvent()

    class OpenProductCard(
        val model: ShortProductModel,
        val type: MainDiscountsHorizontalListType,
    ) : MainDiscountsScreenEvent()

    data object InviteFriendBannerClick : MainDiscountsScreenEvent()

    /**
     * Takes the same ShortActionModel as OpenAction, so both events can come from one promotion
     * item.
     */
    class ShowAdvDialog(
        val model: ShortActionModel
    ) : MainDiscountsScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : MainDiscountsScreenEvent()
}
