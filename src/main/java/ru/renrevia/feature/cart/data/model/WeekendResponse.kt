/*
 * One serializable weekend schedule entry; each field accepts a JSON null.
 */
package ru.renrevia.feature.cart.data.model

import kotlinx.serialization.Serializable

@Serializable
data class WeekendResponse(
    val text: String?,
    val date: String?,
    val isWeekend: Boolean?
)
