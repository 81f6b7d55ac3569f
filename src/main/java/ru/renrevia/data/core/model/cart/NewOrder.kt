package ru.renrevia.data.core.model.cart

import ru.renrevia.feature.core.data.model.NewOrderItemResponse
import ru.renrevia.utils.maps.Point

/**
 * The total appears twice: totalSum as text and totalSumDouble as a number. Fields with defaults
 * may be omitted, leaving point and sharingData null.
 */
data class NewOrder(
    val orderId: String,

    /*номер заказа*/
    val orderNum: String,
    val autoDestId: String,

    /*дата и время создания заказа*/
    val orderDate: String,

    /*ориентировочная дата доставки*/
    val orderDeliveryDate: String,

    /*ориентировочная дата доставки на формате под UI*/
    val estimateDeliveryTitleDate: String,

    val status: String,

    /*итоговая сумма оплаты*/
    val totalSum: String,

    val totalProfit: Double,
    val totalNoDiscSum: Double,

    val promoCodes: List<String>,

    val products : List<NewOrderItemResponse>,

    val giftLink : String?,

    val deliveryAutoDest: String? = null,
    val isShowAutoDestPhone: Boolean =false,
    val deliveryAutoDestPhone: String? = null,

    val point: Point? = null,

    val sharingData: SharingData? = null,

    val totalSumDouble: Double,
)
