/*
 * Payload-free events are plain singleton objects, matched by identity. Tap events are ordinary
 * classes without generated equals, so two taps on the same product are unequal values that share
 * only the model reference. A when over this sealed class with no else branch must name every
 * subclass, so adding an event breaks such matches until it is handled.
 */
package ru.renrevia.domain.discounts.models.maindiscounts

import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel

/**
 * What the discounts screen sends: its lifecycle and toolbar, and the taps on the action list and
 * on the three goods lists (cut-price, with discount, with extra vits), each tap with its item.
 */
sealed class MainDiscountsEvent {

    /**
     * The first eight events carry no data, so a handler can match them directly without reading a
     * field.
     */
    object OnCreate : MainDiscountsEvent()
    object OnStart : MainDiscountsEvent()
    object OnResume : MainDiscountsEvent()
    object OnStop : MainDiscountsEvent()
    object OnRefresh : MainDiscountsEvent()
    object OnSearchClick : MainDiscountsEvent()
    object OnScannerClick : MainDiscountsEvent()
    object OnBackClick : MainDiscountsEvent()

    /**
     * The show-all tap carries nothing; the two action taps each carry the tapped action's model.
     */
    object ActionsShowAllClick : MainDiscountsEvent()
    class ActionClick(val model: ShortActionModel) : MainDiscountsEvent()
    class ActionDetailsClick(val model: ShortActionModel) : MainDiscountsEvent()

    /**
     * Each of the three goods lists has the same nine events: title and more taps with no item,
     * then seven taps that each carry the tapped product. The list an event belongs to is known
     * only from its class, so the handler needs one branch per list.
     */
    object CutPriceGoodsTitleClick : MainDiscountsEvent()
    object CutPriceGoodsMoreClick : MainDiscountsEvent()
    class CutPriceGoodsItemClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsFavoriteClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsCartClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsCompareClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsDetailsClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsRateClick(val model: ShortProductModel) : MainDiscountsEvent()
    class CutPriceGoodsLastClick(val model: ShortProductModel) : MainDiscountsEvent()

    /**
     * These are the same nine events as the cut-price list, for the goods with discount.
     */
    object GoodsWithDiscountTitleClick : MainDiscountsEvent()
    object GoodsWithDiscountMoreClick : MainDiscountsEvent()
    class GoodsWithDiscountItemClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountFavoriteClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountCartClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountCompareClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountDetailsClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountRateClick(val model: ShortProductModel) : MainDiscountsEvent()
    class GoodsWithDiscountLastClick(val model: ShortProductModel) : MainDiscountsEvent()

    /**
     * These are the same nine events again, for the goods with extra vits.
     */
    object DopVitsGoodsTitleClick : MainDiscountsEvent()
    object DopVitsGoodsMoreClick : MainDiscountsEvent()
    class DopVitsGoodsItemClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsFavoriteClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsCartClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsCompareClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsDetailsClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsRateClick(val model: ShortProductModel) : MainDiscountsEvent()
    class DopVitsGoodsLastClick(val model: ShortProductModel) : MainDiscountsEvent()
}
