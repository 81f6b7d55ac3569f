/*
 * Builds AppMetrica e-commerce cart items for cart products, priced in RUB and tagged as coming
 * from the cart item controls button on the Cart screen.
 */
package ru.renrevia.analytics.engines

import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import ru.renrevia.domain.core.models.cart.CartProductModel

object YandexAnalytic {

    fun buildCartItem(
        product: CartProductModel,
        quantity: Int
    ): ECommerceCartItem {

        // One insertion-ordered map holding the product id is set as both the product payload and
        // the screen payload, so both refer to the same map object.
        val structuredPayload = linkedMapOf("itemId" to product.id)

        // The actual price and the item's own price both come from priceNumeric through toLong,
        // which drops any fraction. A null oldPriceNumeric is sent as an original price of 0.
        // Quantity is passed as a Double, so 3 becomes 3.0.
        return ECommerceCartItem(
            ECommerceProduct(product.id)
                .setActualPrice(
                    ECommercePrice(
                        ECommerceAmount(
                            product.priceNumeric.toLong(),
                            "RUB"
                        )
                    )
                )
                .setOriginalPrice(
                    ECommercePrice(
                        ECommerceAmount(
                            product.oldPriceNumeric?.toLong() ?: 0L,
                            "RUB"
                        )
                    )
                )
                .setName(product.name)
                .setPayload(structuredPayload),
            ECommercePrice(
                ECommerceAmount(
                    product.priceNumeric.toLong(),
                    "RUB"
                )
            ),
            quantity.toDouble()
        ).setReferrer(
            ECommerceReferrer()
                .setType("button")
                .setIdentifier("CartItemControls")
                .setScreen(
                    ECommerceScreen()
                        .setCategoriesPath(listOf("Cart"))
                        .setName("Cart")
                        .setPayload(structuredPayload)
                )
        )
    }
}
