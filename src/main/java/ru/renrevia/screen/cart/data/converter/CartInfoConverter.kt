package ru.renrevia.screen.cart.data.converter

import ru.renrevia.screen.cart.data.model.CartInfoApiEntity
import ru.renrevia.screen.cart.data.model.CartPositionApiEntity
import ru.renrevia.screen.cart.data.model.CartPricingApiEntity
import ru.renrevia.screen.cart.data.model.CartVitaminsApiEntity
import ru.renrevia.screen.cart.data.model.DiscountInfoApiEntity
import ru.renrevia.screen.cart.data.model.ItemPricingApiEntity
import ru.renrevia.screen.cart.domain.model.CartInfo
import ru.renrevia.screen.cart.domain.model.CartPosition
import ru.renrevia.screen.cart.domain.model.CartPricing
import ru.renrevia.screen.cart.domain.model.CartVitamins
import ru.renrevia.screen.cart.domain.model.DiscountInfo
import ru.renrevia.screen.cart.domain.model.ItemPricing

/**
 * A missing planned delivery date becomes an empty string, so the domain value is never null.
 */
fun CartInfoApiEntity.toDomain(): CartInfo = CartInfo(
    cartPositions.map { it.toDomain() },
    vitamins.toDomain(),
    pricing.toDomain(),
    plannedDeliveryDate ?: ""
)

fun CartPositionApiEntity.toDomain(): CartPosition = CartPosition(
    productId = productId,
    product = null,
    quantity = quantity,
    pricing = pricing.toDomain()
)

fun ItemPricingApiEntity.toDomain(): ItemPricing = ItemPricing(
    price = price,
    priceWithoutDiscount = priceWithoutDiscount
)

fun CartVitaminsApiEntity.toDomain(): CartVitamins = CartVitamins(
    amount = amount,
    availableDiscounts = availableDiscounts,
    amountForOrder = amountForOrder,
    amountForOrderAdditional = amountForOrderAdditional
)

fun CartPricingApiEntity.toDomain(): CartPricing = CartPricing(
    price = price,
    priceWithoutDiscount = priceWithoutDiscount,
    minLimit = minLimit,
    discounts = discounts.map { (key, value) -> key to value.toDomain() }.toMap()
)

fun DiscountInfoApiEntity.toDomain(): DiscountInfo = DiscountInfo(
    percent = percent,
    value = value
)
