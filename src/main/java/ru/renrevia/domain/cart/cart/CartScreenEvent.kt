/*
 * Lists each user and lifecycle input the cart screen can send as one subclass of a sealed class,
 * so a `when` over it can be exhaustive. Events with no data are singleton objects. The rest are
 * plain classes carrying the product, text or list type they refer to.
 */
package ru.renrevia.domain.cart.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.cart.CartProductModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

sealed class CartScreenEvent {
    object OnStart : CartScreenEvent()
    object OnStop : CartScreenEvent()
    object OnRefresh : CartScreenEvent()
    object ShareCart : CartScreenEvent()
    /**
     * These are not data classes, so two events built from the same model are never equal, and
     * each one has to be handled as a separate occurrence.
     */
    class OnProductClick(val model: CartProductModel) : CartScreenEvent()
    class OnMinusClick(val model: CartProductModel) : CartScreenEvent()
    class OnPlusClick(val model: CartProductModel) : CartScreenEvent()
    /**
     * The amount arrives as raw text and is neither parsed nor checked here, so the handler must
     * cope with empty or non-numeric input.
     */
    class OnChangeAmountClick(val model: CartProductModel, val amount: String) : CartScreenEvent()
    class OnCheckBoxClick(val model: CartProductModel, val checked: Boolean) : CartScreenEvent()
    class OnFavoriteClick(val model: CartProductModel, val favorite: Boolean) : CartScreenEvent()
    class DeleteProductFromCart(val model: CartProductModel) : CartScreenEvent()
    class OnPrDiscountClick(val model: CartProductModel) : CartScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : CartScreenEvent()
    object CreateOrder : CartScreenEvent()
    /**
     * For the horizontal-list events, type names the list the product was tapped in.
     */
    class OpenHorizontalGood(val model: ShortProductModel, val type: HorizontalListCartType) : CartScreenEvent()
    class SubscribeHorizontalGood(val model: ShortProductModel, val type: HorizontalListCartType) : CartScreenEvent()
    class UnSubscribeHorizontalGood(val model: ShortProductModel, val type: HorizontalListCartType) : CartScreenEvent()
    class SelectHorizontalGood(val model: ShortProductModel, val type: HorizontalListCartType) : CartScreenEvent()
    class AddHorizontalGoodToCart(val model: ShortProductModel, val type: HorizontalListCartType) : CartScreenEvent()
    class OnMediaSelected(val mediaContent: ProductMediaContent, val type: HorizontalListCartType) : CartScreenEvent()
    object OpenAllRecommendations: CartScreenEvent()
    class SubscribeCartProduct(val model: CartProductModel) : CartScreenEvent()
    class UnSubscribeCartProduct(val model: CartProductModel) : CartScreenEvent()
    object OnWeekendClick: CartScreenEvent()
    object ClearCart: CartScreenEvent()
    object CancelClearCart: CartScreenEvent()
}
