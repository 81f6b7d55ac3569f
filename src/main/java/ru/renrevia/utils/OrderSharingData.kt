/*
 * Turns an order into SharingData, replacing a missing date or number with an empty string and a
 * missing sum with DEFAULT_PRICE.
 */
package ru.renrevia.utils

import ru.renrevia.data.core.model.cart.OrderResponse
import ru.renrevia.data.core.model.cart.SharingData

private const val DEFAULT_PRICE = 0.0f

fun OrderResponse.getSharingData(): SharingData {
    return SharingData(
        plannedEndShippedDate = plannedEndShippedDate ?: "",
        number = orderNum ?: "",
        sum = totalSum?.toFloat() ?: DEFAULT_PRICE,
        pharmacyId = autoDestId,
        autoDestAddr = autoDestAddr
    )
}
