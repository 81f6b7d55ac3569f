/*
 * User and lifecycle inputs to the cart screen form a sealed hierarchy, so a handler's when over
 * them can be checked for exhaustiveness. Events without data are singletons. Events that carry a
 * cart product, a horizontal-list good or media are new class instances for each input. Events
 * from horizontal lists also carry the HorizontalListCartType of the list the tap came from, so
 * one handler can serve every list.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

internal sealed class CartScreenEvent {
    object OnStart : CartScreenEvent()
    object OnStop : CartScreenEvent()
    object OnRefresh : CartScreenEvent()

    class OnProductClick(val product: CartProductModel) : CartScreenEvent()
    /**
     * isChecked is the checkbox value reported with the click, passed alongside the product rather
     * than read from it.
     */
    class OnCheckBoxClick(val product: CartProductModel, val isChecked: Boolean) : CartScreenEvent()
    /**
     * isFavorite travels with the product in the same way, as a separate value from the click.
     */
    class OnFavoriteClick(val product: CartProductModel, val isFavorite: Boolean) : CartScreenEvent()
    class OnPlusClick(val product: CartProductModel) : CartScreenEvent()
    class OnMinusClick(val product: CartProductModel) : CartScreenEvent()
    class DeleteProductFromCart(val product: CartProductModel) : CartScreenEvent()
    /**
     * The amount arrives as raw text, so parsing and rejecting bad input falls to whoever handles
     * the event.
     */
    class OnChangeAmountClick(val product: CartProductModel, val amount: String) :
        CartScreenEvent()

    object CreateOrder : CartScreenEvent()
    object ClearCart : CartScreenEvent()
    object CancelClearCart : CartScreenEvent()
    object ShareCart : CartScreenEvent()

    class OnPrDiscountClick(val product: CartProductModel) : CartScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : CartScreenEvent()

    /**
     * Subscribing and unsubscribing are two separate event classes rather than one event with a
     * flag.
     */
    class SubscribeCartProduct(val product: CartProductModel) : CartScreenEvent()
    class UnSubscribeCartProduct(val product: CartProductModel) : CartScreenEvent()
    object OnWeekendClick : CartScreenEvent()

    object OpenAllRecommendations : CartScreenEvent()
    class AddHorizontalGoodToCart(val good: ShortProductModel, val listType: HorizontalListCartType) :
        CartScreenEvent()

    class OpenHorizontalGood(
        val good: ShortProductModel,
        val listType: HorizontalListCartType,
    ) : CartScreenEvent()

    class SelectHorizontalGood(
        val good: ShortProductModel,
        val listType: HorizontalListCartType,
    ) : CartScreenEvent()

    class SubscribeHorizontalGood(
        val good: ShortProductModel,
        val listType: HorizontalListCartType,
    ) : CartScreenEvent()

    class UnSubscribeHorizontalGood(
        val good: ShortProductModel,
        val listType: HorizontalListCartType,
    ) : CartScreenEvent()

    class OnMediaSelected(
        val media: ProductMediaContent,
        val listType: HorizontalListCartType,
    ) : CartScreenEvent()
}
