/*
 * Pairs display text and an optional date with a weekend flag.
 */
package ru.renrevia.feature.core.domain.model

data class WeekendModel (
    val text: String,
    val date: String?,
    val isWeekend: Boolean
)
