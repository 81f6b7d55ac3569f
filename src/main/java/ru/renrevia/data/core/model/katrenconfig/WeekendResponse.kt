/*
 * Carries a weekend check result: a date, accompanying text and a weekend flag.
 */
package ru.renrevia.data.core.model.katrenconfig

import kotlinx.serialization.Serializable

@Serializable
data class WeekendResponse(
    val text: String? = null,
    val date: String? = null,
    val isWeekend: Boolean? = null
)
