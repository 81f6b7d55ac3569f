package ru.renrevia.screen.orderlist.data.converter

import ru.renrevia.base.commonapi.response.OrderShortInfoResponse
import ru.renrevia.screen.orderlist.domain.model.OrderShortInfo

/**
 * Null for an order the server sent without its id.
 */
fun OrderShortInfoResponse.toDomain(): OrderShortInfo? = orderId?.let { OrderShortInfo(it, orderDate) }
