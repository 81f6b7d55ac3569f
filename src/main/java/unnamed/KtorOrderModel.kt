package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Заказ
 */
@Serializable
data class KtorOrderModel(
        val id: String? = null, // - id заказа
        val inWork: Boolean? = null, // - да, если заказ в работе
        val revision: Int? = null, // - количество редактирований
        val noDisband: Boolean? = null,
        val iPharmTownId: String? = null,
        val iPharmTownName: String? = null,
        val regBodyName: String? = null,
        val regBodyId: String? = null,
        val regBodyUid: String? = null,
        val autoDestId: String? = null,
        val autoDestAddr: String? = null,
        val autoDestName: String? = null,
        val autoDestWorkTime: String? = null,
        val autoDestCashless: Boolean? = null,
        val fromSite: String? = null,
        val orderNum: String? = null,
        val orderDate: String? = null,
        val deleted: String? = null,
        val confirmed: String? = null, // - подтверждён ли заказ
        val edit: String? = null,
        val plannedShippedDate: String? = null,
        val plannedEndShippedDate: String? = null,
        val onDepot: String? = null, // - для собранных
        val trackingOnDepot: String? = null,
        val asmList: String? = null,
        val deliveryTime: String? = null,
        val trackingDeliveryTime: String? = null,
        val orderShipped: String? = null, // - для переданных в доставку
        val trackingOrderShipped: String? = null, // - для переданных в доставку
        val shipped: String? = null, // - для отгруженных
        val status: OrderStatus? = null,
        val promoCodeName: String? = null, // - может быть null
        val promoCodeOriginalName: String? = null,
        val callMaded: String? = null,
        val promoCodes: List<JsonElement>? = null, // - массив примененных промокодов
        val items: List<JsonElement>? = null, // - массив всех позиций в заказе
        val totalSum: Double? = null, // - стоимость заказа (со скидкой)
        val totalProfit: Double? = null,
        val totalNoDiscSum: Double? = null, // - стоимость заказа без скидок
        val vitaminsToBeCredited: Int? = null,
        val vitaminsCredited: String? = null, // - заполнено, когда витамины начислены
        val plannedVitaminsCredited: String? = null, // - заполнено, когда спланирован день начисления витаминов
        val vitaminsUsed: Int? = null,
        val extraVits: Int? = null,
        val done: String? = null, // - для выполненных
        val receiptConfirmed: String? = null, // - подтверждён ли чек
        val retentionDate: String? = null, // - для удержанных
        val mnogoRuCard: String? = null, // - для многа.ру
        val salePartner: List<JsonElement>? = null, // - массив партнёров-продавцов
        val usersIndexNumber: Int? = null,
        val totalAppliedDiscounts: List<JsonElement>? = null, // - массив применённых скидок
        val uid: String? = null,
        val prescriptions: List<JsonElement>? = null, // массив обр. по молекулам
        val courierDelivery: Boolean? = null, // нужна ли доставка курьером (да/нет)
        val deliveryCost: Int? = null,
        val deliveryErrorInfo: String? = null,
        val deliveryAddress: DeliveryAddress? = null,
        val deliveryPayStatus: Boolean? = null, // стоимость доставки оплачена на сайте? (да/нет)
        val deliveryLink: String? = null, // ссылка на отслеживание посылки
        val hasReview: Boolean? = null, // оставлен ли отзыв (да/нет)
        val noVits: Boolean? = null, // без витаминов (да/нет)
)
