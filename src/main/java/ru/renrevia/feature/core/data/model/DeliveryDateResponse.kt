/*
 * Serializable model of a delivery window: three optional time strings, each null when missing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDateResponse(
    val shipTimeStart: String? = null,
    val shipTimeEnd: String? = null,
    val deadline: String? = null
)
