/*
 * Holds an optional ship-time window and a deadline, all nullable serializable strings.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryDate(
    val shipTimeStart: String? = null,
    val shipTimeEnd: String? = null,
    val deadline: String? = null,
)
