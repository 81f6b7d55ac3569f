/*
 * Maps a NewOrderResponse to the domain NewOrder and fills every missing value with a non-null
 * default: empty strings or collections, or DEFAULT_SUM for amounts. A null nested order gives
 * defaults for all of its fields.
 */
package ru.renrevia.screen.neworder.data.converter

import ru.renrevia.base.commonapi.response.NewOrderResponse
import ru.renrevia.screen.neworder.domain.model.NewOrder

/**
 * Used for totalSum, totalProfit and totalNoDiscSum when they are null.
 */
private const val DEFAULT_SUM = 0.0

fun NewOrderResponse.toDomain(): NewOrder =
    NewOrder(
        orderId = orderId.orEmpty(),
        orderNum = orderNum.orEmpty(),
        autoDestId = order?.autoDestId.orEmpty(),
        orderDate = order?.orderDate.orEmpty(),
        plannedEndShippedDate = order?.plannedEndShippedDate.orEmpty(),
        totalSum = order?.totalSum ?: DEFAULT_SUM,
        status = order?.status.orEmpty(),
        products = order?.items.orEmpty(),
        promoCodes = order?.promoCodes.orEmpty(),
        totalProfit = order?.totalProfit ?: DEFAULT_SUM,
        totalNoDiscSum = order?.totalNoDiscSum ?: DEFAULT_SUM
    )
