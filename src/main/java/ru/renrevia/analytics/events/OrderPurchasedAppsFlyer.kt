/*
 * Turns a placed order into the "af_purchase" AppsFlyer event: the order number fills both the
 * order and receipt ids, revenue is the order total, and currency is always RUB. The shape of the
 * price, content id and quantity values depends on the item count.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.AppsFlyerEvent
import ru.renrevia.feature.core.data.model.KtorPutOrderResponse

data class OrderPurchasedAppsFlyer(
    val order: KtorPutOrderResponse
): AppsFlyerEvent {

    override val name: String
        get() = "af_purchase"

    // A single item is reported with scalar values, several items as lists.
    override val values: Map<String, Any?>
        get() = if (order.order?.items?.size == 1) {
            // If the lone item has no price or amount, they fall back to 0.0 or 0, while a missing
            // item id stays null.
            mapOf(
                "af_order_id" to (order.orderNum),
                "af_receipt_id" to (order.orderNum),
                "af_revenue" to (order.order?.totalSum),
                "af_price" to (order.order?.items?.getOrNull(0)?.price ?: 0.0),
                "af_content_id" to (order.order?.items?.getOrNull(0)?.itemId),
                "af_currency" to "RUB",
                "af_quantity" to (order.order?.items?.getOrNull(0)?.amount ?: 0)
            )
        } else {
            // Also reached for zero items or a null list. For example, prices 100.0 and 50.0 give
            // af_price [100.0, 50.0], and a null list makes all three list values null.
            mapOf(
                "af_order_id" to (order.orderNum),
                "af_receipt_id" to (order.orderNum),
                "af_revenue" to (order.order?.totalSum),
                "af_price" to (order.order?.items?.map { it.price }),
                "af_content_id" to (order.order?.items?.map { it.itemId }),
                "af_currency" to "RUB",
                "af_quantity" to (order.order?.items?.map { it.amount })
            )
        }
    }
