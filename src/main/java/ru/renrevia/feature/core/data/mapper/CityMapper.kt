/*
 * Maps a delivery-dates response to the domain model, turning each missing time or deadline into
 * an empty string.
 */
package ru.renrevia.feature.core.data.mapper

import ru.renrevia.feature.core.data.model.DeliveryDatesResponse
import ru.renrevia.feature.core.domain.model.DeliveryDates

fun DeliveryDatesResponse.toModel(): DeliveryDates {
    return DeliveryDates(
        shipTimeStart = this.shipTimeStart.orEmpty(),
        shipTimeEnd = this.shipTimeEnd.orEmpty(),
        deadline = this.deadline.orEmpty()
    )
}
