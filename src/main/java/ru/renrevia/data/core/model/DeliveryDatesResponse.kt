/*
 * Carries the same three nullable string fields as DeliveryDate, as a separate serializable class.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDatesResponse(
    val shipTimeStart: String? = null,
    val shipTimeEnd: String? = null,
    val deadline: String? = null,
)
