package ru.renrevia.data.core.model.cart

import ru.renrevia.feature.core.data.model.CartPromoCodeResponse
import ru.renrevia.feature.core.data.model.DeliveryAddressResponse
import ru.renrevia.feature.core.data.model.DeliveryDateResponse
import ru.renrevia.feature.core.data.model.TotalAppliedDiscountResponse
import ru.renrevia.feature.core.data.model.VitaminsInfoResponse
import kotlinx.serialization.Serializable

/**
 *
 * спецификация:
 * Объект «Корзина»
 */
@Serializable
data class CartResponse(
    val totalAmount: Int? = null,
    val totalSum: Double? = null,
    val totalProfit: Double? = null,//Общая прибыль с данной корзины
    val totalNoDiscSum: Double? = null,//Стоимость корзины без скидок и бонусов
    val totalPositions: Int? = null,//Общее количество позиций в корзине
    val items: List<CartItemResponse>? = null,//Список позиций в корзине
    val promoCodes: List<CartPromoCodeResponse>? = null,//список применённых промо-кодов
    val vitaminsInfo: VitaminsInfoResponse? = null,//Информация о заказе витаминов
    val minQuerySum: Double? = null,//Сумма минимального заказа
    val deliveryDate: DeliveryDateResponse? = null,//Данные о будущей доставке
    val totalAppliedDiscounts: List<TotalAppliedDiscountResponse>? = null,// Список применённых скидок
    val autoDestEDrugConsistency: Boolean? = null,
    val courierDelivery: Boolean? = null,
    val deliveryCost: Int? = null,//стоимость доставки
    val deliveryAddress: DeliveryAddressResponse? = null,//данные об адресе доставки
    val allowCourierDelivery: Boolean? = null//разрешена ли доставка курьером
)
