/*
 * Domain value for a weekend notice: text, optional date and flag.
 */
package ru.renrevia.domain.core.models

data class WeekendModel(
    val text: String,
    val date: String?,
    val isWeekend: Boolean,
)
