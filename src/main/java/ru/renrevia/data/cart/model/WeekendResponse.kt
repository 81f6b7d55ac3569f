/*
 * Serializable weekend response; each key must be present, though its value may be null, because
 * no field has a default.
 */
package ru.renrevia.data.cart.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekendResponse(
    val text: String?,
    val date: String?,
    val isWeekend: Boolean?
)
