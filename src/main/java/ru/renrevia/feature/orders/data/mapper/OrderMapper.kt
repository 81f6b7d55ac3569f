/*
 * Converts a network order response into the domain order model. Each missing optional field gets
 * a neutral default, and the order is dropped when it has no id.
 */
package ru.renrevia.feature.orders.data.mapper

import ru.renrevia.feature.core.data.model.KtorOrderResponse
import ru.renrevia.feature.orders.domain.model.OrderModel
import ru.renrevia.feature.orders.domain.model.OrderStatus

fun KtorOrderResponse.toDomain(): OrderModel? {
    // The elvis return on id exits the whole function with null. Items whose photo chain is null
    // are skipped by mapNotNull, and null items give an empty photo list.
    return OrderModel(
        id = id ?: return null,
        status = status ?: OrderStatus.Unknown,
        orderNum = orderNum ?: "",
        totalSum = totalSum ?: 0.0,
        orderDate = orderDate ?: "",
        productPhotos = items?.mapNotNull { it.fileInst?.photos?.smallWebp } ?: emptyList(),
        hasReview = hasReview ?: false,
        isCourierDelivery = courierDelivery ?: false,
        plannedEndShippedDate = plannedEndShippedDate ?: "",
        retentionDate = retentionDate ?: "",
        bonusVits = vitaminsToBeCredited ?: 0,
        plannedVitaminsCredited = plannedVitaminsCredited ?: ""
    )
}
