package ru.renrevia.screen.orderlist.data.converter

import ru.renrevia.base.commonapi.response.NewOrderItemResponse
import ru.renrevia.base.commonapi.response.OrderResponse
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.categorylist.data.conveter.toDomain
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.Products
import ru.renrevia.utils.extensions.getFormatValue

/**
 * Missing text fields become empty strings and a missing total becomes 0f, but autoDestAddr and
 * vitaminsToBeCredited stay nullable.
 */
fun OrderResponse.toDomain(): OrderInList =
    OrderInList(
        id = id.orEmpty(),
        orderNum = orderNum.orEmpty(),
        status = status.orEmpty(),
        totalSum = totalSum?.toFloat() ?: DEFAULT_PRICE,
        orderDate = orderDate.orEmpty(),
        products = items?.map { convertToProducts(it) }.orEmpty(),
        null,
        promoCodeName = promoCodeName.orEmpty(),
        done = done.orEmpty(),
        plannedEndShippedDate = plannedEndShippedDate.orEmpty(),
        trackingOrderShipped = trackingOrderShipped.orEmpty(),
        autoDestAddr = autoDestAddr,
        vitaminsToBeCredited = vitaminsToBeCredited
    )


/**
 * priceChanged is true whenever profit is non-zero. For price 100, profit 15: priceValueAndProfit
 * = 115f, priceChanged = true. For a null profit, profit counts as 0f, so priceChanged = false.
 */
private fun convertToProducts(items: NewOrderItemResponse) = Products(
    orderProducts = ProductSlim(
        itemId = items.itemId.orEmpty(),
        itemName = items.itemName.orEmpty(),
        priceValue = items.price?.toFloat() ?: DEFAULT_PRICE,
        priceValueAndProfit = (items.price?.toFloat() ?: DEFAULT_PRICE) + (items.profit?.toFloat()
            ?: DEFAULT_PRICE),
        photos = items.fileInst?.photos?.toDomain()?.let { listOf(it) },
        amount = items.amount?.toString().orEmpty(),
        priceChanged = (items.price?.toFloat() ?: DEFAULT_PRICE) != (items.price?.toFloat()
            ?: DEFAULT_PRICE) + (items.profit?.toFloat() ?: DEFAULT_PRICE),
        tradeName = items.goodNaming?.tradeName.orEmpty(),
        availability = getAvailability(items),
        vendor = items.vendor.orEmpty(),
        listValuesPrice = emptyList(),
        null,
        profitValue = items.profit.let { it?.let { it1 -> getFormatValue(it1) } },
        itemGroupId = items.itemGroupId
    ), orderedAmount = items.amount ?: 0
)

/**
 * A null or zero price marks the item "unavailable"; any other price counts as "available".
 */
private fun getAvailability(items: NewOrderItemResponse): String =
    if (items.price in listOf(null, 0.0)) "unavailable" else "available"

/**
 * Used for a missing price, total or profit.
 */
private const val DEFAULT_PRICE = 0f
