package ru.renrevia.screen.orderlist.data.converter

import ru.renrevia.base.commonapi.response.NewOrderItemResponse
import ru.renrevia.base.commonapi.response.OrderResponse
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.categorylist.data.conveter.toDomain
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.domain.model.Products
import ru.renrevia.utils.extensions.getFormatValue

/**
 * A null totalSum gives sum 0f, and a null items list gives no products. pharmacy is always null,
 * while autoDestAddr and vitaminsToBeCredited pass through unchanged, nulls included.
 */
fun OrderResponse.toDomain(): OrderInList =
    OrderInList(
        id = id.orEmpty(),
        number = orderNum.orEmpty(),
        status = status.orEmpty(),
        sum = totalSum?.toFloat() ?: DEFAULT_PRICE,
        date = orderDate.orEmpty(),
        products = items?.map { convertToProducts(it) }.orEmpty(),
        pharmacy = null,
        promoCode = promoCodeName.orEmpty(),
        doneDate = done.orEmpty(),
        plannedEndShippedDate = plannedEndShippedDate.orEmpty(),
        trackingOrderShipped = trackingOrderShipped.orEmpty(),
        autoDestAddr = autoDestAddr,
        vitaminsToBeCredited = vitaminsToBeCredited
    )


/**
 * hasDiscount is true whenever profit is non-zero. For price 100, profit 15: priceOld = 115f,
 * hasDiscount = true. For a null profit, profit counts as 0f, so hasDiscount = false.
 */
private fun convertToProducts(items: NewOrderItemResponse) = Products(
    data = ProductSlim(
        id = items.itemId.orEmpty(),
        name = items.itemName.orEmpty(),
        price = items.price?.toFloat() ?: DEFAULT_PRICE,
        priceOld = (items.price?.toFloat() ?: DEFAULT_PRICE) + (items.profit?.toFloat()
            ?: DEFAULT_PRICE),
        photos = items.fileInst?.photos?.toDomain()?.let { listOf(it) },
        amount = items.amount?.toString().orEmpty(),
        hasDiscount = (items.price?.toFloat() ?: DEFAULT_PRICE) != (items.price?.toFloat()
            ?: DEFAULT_PRICE) + (items.profit?.toFloat() ?: DEFAULT_PRICE),
        goodMove = items.goodNaming?.tradeName.orEmpty(),
        availability = getAvailability(items),
        vendor = items.vendor.orEmpty(),
        substances = emptyList(),
        unit = null,
        discount = items.profit.let { it?.let { profit -> profit.getFormatValue() } },
        itemGroupId = items.itemGroupId
    ), count = items.amount ?: 0
)

/**
 * Only a null price or a price equal to 0.0 yields unavailable; a price of 12.5 yields available.
 */
private fun getAvailability(items: NewOrderItemResponse): String =
    if (items.price in listOf(null, 0.0)) "unavailable" else "available"

/**
 * Fallback for an absent price, profit or total sum.
 */
private const val DEFAULT_PRICE = 0f
