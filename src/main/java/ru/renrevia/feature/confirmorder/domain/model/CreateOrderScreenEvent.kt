/*
 * Gathers all events of the order screen as subtypes of one sealed class, so a `when` over them
 * can be exhaustive. Most carry no data and are singletons. Only the events carrying a product,
 * promo code text or a promo code model are new instances each time.
 */
package ru.renrevia.feature.confirmorder.domain.model

import ru.renrevia.feature.cart.domain.model.CartPromoCodeModel
import ru.renrevia.feature.core.domain.model.CartProductModel

sealed class CreateOrderScreenEvent {

    /**
     * A plain object, unlike most siblings, so its toString shows a hash instead of the bare name.
     */
    object OnStart : CreateOrderScreenEvent()
    /**
     * Not a data class, so two events with the same product compare unequal.
     */
    class OpenProduct(val product: CartProductModel) : CreateOrderScreenEvent()
    data object HowToGetDiscount : CreateOrderScreenEvent()
    data object ChooseVitaminsDiscount : CreateOrderScreenEvent()
    data object ShowAutoDestInfo : CreateOrderScreenEvent()
    data object VitaminsInfo : CreateOrderScreenEvent()
    object OnStop : CreateOrderScreenEvent()
    object OnRefresh : CreateOrderScreenEvent()
    data object OnBackClick : CreateOrderScreenEvent()
    data object CreateOrder : CreateOrderScreenEvent()
    data object SelectAutoDestClick : CreateOrderScreenEvent()
    data object LoginClick : CreateOrderScreenEvent()
    data object ShowMyDiscounts : CreateOrderScreenEvent()
    data object ChangeItemsClick : CreateOrderScreenEvent()
    data object LoadOrderInfo : CreateOrderScreenEvent()
    data object HowToGetPromocodeClick : CreateOrderScreenEvent()
    class PromocodeChanged(val promocode: String) : CreateOrderScreenEvent()
    data object ApplyPromocode : CreateOrderScreenEvent()
    class DeletePromocode(val promoCode: CartPromoCodeModel) : CreateOrderScreenEvent()
}
