/*
 * Deserializable ship-time window and deadline as raw strings, each null when missing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDatesResponse(
    val shipTimeStart: String? = null,
    val shipTimeEnd: String? = null,
    val deadline: String? = null
)
