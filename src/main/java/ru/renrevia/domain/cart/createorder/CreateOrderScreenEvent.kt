/*
 * Lists each user or lifecycle input that the order-creation screen can send as one sealed
 * hierarchy, so a handler's when-expression can be exhaustive. Inputs with no data are singletons.
 * Promo-code edits, promo-code removal and product opening carry their payload.
 */
package ru.renrevia.domain.cart.createorder

import ru.renrevia.domain.cart.models.CartPromoCodeModel
import ru.renrevia.domain.core.models.cart.CartProductModel

sealed class CreateOrderScreenEvent {
    /**
     * These plain objects, unlike the data objects below, get no generated toString, so logs show
     * a hash-based name.
     */
    object OnStart : CreateOrderScreenEvent()
    object OnStop : CreateOrderScreenEvent()
    object OnRefresh : CreateOrderScreenEvent()
    data object LoadOrderInfo : CreateOrderScreenEvent()
    data object ChangeItemsClick : CreateOrderScreenEvent()
    data object ShowAutoDestInfo : CreateOrderScreenEvent()
    data object SelectAutoDestClick : CreateOrderScreenEvent()
    data object LoginClick : CreateOrderScreenEvent()
    data object HowToGetPromocodeClick : CreateOrderScreenEvent()
    /**
     * This plain class compares by identity, not by its promocode text.
     */
    class PromocodeChanged(val promocode: String) : CreateOrderScreenEvent()
    data object ApplyPromocode : CreateOrderScreenEvent()
    data object ShowMyDiscounts : CreateOrderScreenEvent()
    class DeletePromocode(val promocode: CartPromoCodeModel) : CreateOrderScreenEvent()
    class OpenProduct(val model: CartProductModel) : CreateOrderScreenEvent()
    data object HowToGetDiscount : CreateOrderScreenEvent()
    data object VitaminsInfo : CreateOrderScreenEvent()
    data object ChooseVitaminsDiscount : CreateOrderScreenEvent()
    data object CreateOrder : CreateOrderScreenEvent()
    data object OnBackClick : CreateOrderScreenEvent()
}
