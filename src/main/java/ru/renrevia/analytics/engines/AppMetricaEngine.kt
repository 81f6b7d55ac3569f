/*
 * Forwards analytics events to the AppMetrica SDK, running synchronously on the caller's thread.
 * For ecommerce events, track first builds an EcommerceSpec payload: an Order for a purchased
 * order, or a Revenue for an order's revenue. It logs that payload, then maps it onto SDK calls:
 * one purchase ecommerce event per order, or one revenue report per revenue line. Custom events go
 * out as a plain named event, and any other event is ignored. Exceptions from mapping or from the
 * SDK escape to the caller; Analytics.track catches them and reports them as crash events.
 */
package ru.renrevia.analytics.engines

import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import java.util.Currency
import kotlin.math.roundToLong
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import ru.renrevia.analytics.AnalyticsEngine
import ru.renrevia.analytics.AnalyticsEvent
import ru.renrevia.analytics.AppMetricaCustomEvent
import ru.renrevia.analytics.events.AppMetrica
import ru.renrevia.analytics.events.AppMetricaEcommerceEvent
import ru.renrevia.utils.logger.Log

class AppMetricaEngine : AnalyticsEngine {

    override fun track(event: AnalyticsEvent) {

        // The ecommerce branch is checked first, so an event that is both ecommerce and custom is
        // handled only as ecommerce. An event of neither kind falls through without any log or
        // report.
        when (event) {
            is AppMetricaEcommerceEvent -> {


                // Only OrderPurchased and OrderRevenue are mapped. Any other ecommerce event
                // throws NoWhenBranchMatchedException before anything is logged or reported.
                val payload = when (event) {
                    is AppMetrica.OrderPurchased -> {
                        val cart = event.cart

                        // Promo codes flagged with hasError are dropped, and the remaining codes
                        // are attached to every order line. For example, code A (valid) and code B
                        // (hasError) give [A] on each line.
                        val promoCodes = cart.promoCodes
                            .filterNot { it.hasError }
                            .mapTo(ArrayList()) { promoCode -> promoCode.promoCode }

                        // One referrer is built and shared by all lines. Its single category is
                        // the literal string "Cart, Checkout", not two separate entries.
                        val referrer = ReferrerSpec(screen = EcommerceSpec.Screen(categories = listOf("Cart, Checkout")))
                        // The identifier becomes an empty string when the order has no id. A
                        // product is kept only if it is not deferred and its price is neither null
                        // nor 0.0. For example, prices 150.0, null and 0.0 keep only the first
                        // product.
                        EcommerceSpec.Order(
                            identifier = event.order.orderId.orEmpty(),
                            items = ArrayList(cart.products
                                .filterNot { it.deferred }
                                .filterNot { it.notifyAppearance && it.priceNumeric in listOf(null, 0.0) }
                                .filter { it.priceNumeric !in listOf(null, 0.0) }
                                .map {
                                    // The priceNumeric!! cannot fail here, because the filters
                                    // above removed null prices. The old price is passed through
                                    // unchanged as the original price.
                                    OrderLine(
                                        referrer = referrer,
                                        quantity = it.amount,
                                        product = ProductSpec(
                                            sku = it.id,
                                            name = it.name,
                                            actualPriceRub = it.priceNumeric!!,
                                            originalPriceRub = it.oldPriceNumeric,
                                        ),
                                        promoCodes = promoCodes,
                                    )
                                }),
                        )
                    }

                    is AppMetrica.OrderRevenue -> {
                        val response = event.order
                        // Revenue lines come from the response's order items. A missing order or
                        // item list gives an empty Revenue, which later reports nothing. A missing
                        // price becomes 0.0 and a missing amount becomes 0.
                        EcommerceSpec.Revenue(
                            items = response.order?.items?.map {
                                RevenueLine(
                                    priceRub = it.price ?: 0.0,
                                    quantity = it.amount ?: 0,
                                    productId = it.itemId,
                                    payload = buildMap<String, String> {
                                        // Every line's payload repeats the order id and order
                                        // number, each empty when absent. Product name and vendor
                                        // are added only when present, so the payload holds
                                        // between two and four keys.
                                        put("OrderID", response.orderId.orEmpty())
                                        put("OrderNum", response.orderNum.orEmpty())
                                        it.itemName?.let { put("ProductName", it) }
                                        it.vendor?.let { put("Vendor", it) }
                                    },
                                )
                            }.orEmpty(),
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                // The payload is logged before any SDK call, so the log shows it even if reporting
                // below throws.
                Log.log("  └ AppMetrica ecommerce: $payload")
                when (payload) {
                    is EcommerceSpec.Order -> {
                        // Each order becomes a single purchase event. A line's actual price is
                        // used both as the product's price and as the cart item's price, its
                        // quantity is converted to Double, and all amounts are in RUB. Each
                        // referrer names the screen Checkout, with type button and identifier
                        // Checkout. The order payload is the empty default, because the Order
                        // built above sets none.
                        io.appmetrica.analytics.AppMetrica.reportECommerce(
                            ECommerceEvent.purchaseEvent(
                                ECommerceOrder(
                                    payload.identifier,
                                    ArrayList(
                                        payload.items.map { line ->
                                            ECommerceCartItem(
                                                ECommerceProduct(line.product.sku)
                                                    .setActualPrice(
                                                        ECommercePrice(
                                                            ECommerceAmount(
                                                                line.product.actualPriceRub,
                                                                "RUB"
                                                            )
                                                        )
                                                    )
                                                    .setOriginalPrice(
                                                        ECommercePrice(
                                                            ECommerceAmount(
                                                                line.product.originalPriceRub,
                                                                "RUB"
                                                            )
                                                        )
                                                    )
                                                    .setName(line.product.name)
                                                    .setPromocodes(line.promoCodes),
                                                ECommercePrice(
                                                    ECommerceAmount(
                                                        line.product.actualPriceRub,
                                                        "RUB"
                                                    )
                                                ),
                                                line.quantity.toDouble()
                                            )
                                                .setReferrer(
                                                    ECommerceReferrer()
                                                        .setScreen(
                                                            ECommerceScreen()
                                                                .setCategoriesPath(line.referrer.screen.categories)
                                                                .setName("Checkout")
                                                        )
                                                        .setType("button")
                                                        .setIdentifier("Checkout")
                                                )
                                        }
                                    ),
                                ).setPayload(payload.payload),
                            )
                        )
                    }

                    is EcommerceSpec.Revenue -> {
                        // Each revenue line is reported separately, so an order with three items
                        // produces three revenue reports.
                        for (line in payload.items) {
                            io.appmetrica.analytics.AppMetrica.reportRevenue(
                                Revenue.newBuilder(
                                    (line.priceRub * 1_000_000).let {
                                        // The price is converted to micros and rounded instead of
                                        // truncated. For example, 199.99 × 1,000,000 may come out
                                        // as 199989999.99999997 in floating point, and roundToLong
                                        // gives 199990000. Currency.getInstance throws if
                                        // line.currency is not a valid ISO 4217 code.
                                        it.roundToLong()
                                    },
                                    Currency.getInstance(line.currency),
                                )
                                    .withProductID(line.productId)
                                    .withQuantity(line.quantity)
                                    .withPayload(
                                        Json.encodeToString(
                                            MapSerializer(String.serializer(), String.serializer()),
                                            line.payload,
                                        )
                                    )
                                    .build(),
                            )
                        }
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            is AppMetricaCustomEvent -> {
                // Every custom event is reported under the fixed name first_order; only its params
                // vary from event to event.
                Log.log("  └ AppMetrica event: action=\"first_order\" params=${event.params}")
                io.appmetrica.analytics.AppMetrica.reportEvent("first_order", event.params)
            }
        }

    }
}
