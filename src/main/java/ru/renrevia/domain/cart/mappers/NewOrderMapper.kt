/*
 * Converts a new-order response into a NewOrder domain model, so callers never see nulls for most
 * fields. Missing text becomes an empty string and missing sums become zero. Delivery dates are
 * reformatted through the ISO-8601 helper and then wrapped by the resource manager. The price is
 * formatted before it is wrapped.
 */
package ru.renrevia.domain.cart.mappers

import ru.renrevia.data.core.model.cart.NewOrder
import ru.renrevia.data.core.model.cart.NewOrderResponse
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.getPriceDoubleFormat
import ru.renrevia.utils.getSharingData
import ru.renrevia.utils.managers.resourses.MRString

/**
 * Zero fallback shared by totalProfit, totalNoDiscSum and totalSum.
 */
private const val DEFAULT_SUM = 0.0

/**
 * Both delivery fields come from the same plannedEndShippedDate, only in different patterns. A
 * null order gives empty text and lists, zero sums and null sharingData, while giftLink is passed
 * through unchanged.
 */
fun NewOrderResponse.toDomain(resourceManager: MRString): NewOrder {
    return NewOrder(
        orderId = orderId.orEmpty(),
        orderNum = orderNum.orEmpty(),
        autoDestId = order?.autoDestId.orEmpty(),
        orderDate = order?.orderDate.orEmpty(),
        orderDeliveryDate = resourceManager.deliveryTime(
            getOrderDeliveryDate(order?.plannedEndShippedDate.orEmpty())
        ),
        estimateDelivery = resourceManager.estimateDelivery(
            getEstimateDeliveryTitleDate(order?.plannedEndShippedDate.orEmpty())
        ),
        status = order?.status.orEmpty(),
        price = resourceManager.priceWithRouble(order?.totalSum.getPriceDoubleFormat()),
        totalProfit = order?.totalProfit ?: DEFAULT_SUM,
        totalNoDiscSum = order?.totalNoDiscSum ?: DEFAULT_SUM,
        promoCodes = order?.promoCodes.orEmpty(),
        items = order?.items.orEmpty(),
        giftLink = giftLink,
        sharingData = order?.getSharingData(),
        totalSum = order?.totalSum ?: DEFAULT_SUM
    )
}

/**
 * Day and full month name; a null result from the helper becomes an empty string.
 */
fun getEstimateDeliveryTitleDate(date: String) =
    date.dateFormatIso8601("dd MMMM").orEmpty()

/**
 * Day, short month and year; the pattern keeps a trailing space.
 */
fun getOrderDeliveryDate(date: String) =
    date.dateFormatIso8601("dd MMM yyyy ").orEmpty()
