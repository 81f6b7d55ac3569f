/*
 * Two map filter flags, cashless and distance, both off by default.
 */
package ru.renrevia.domain.maps

data class MapFilterType(
    val cashless: Boolean = false,
    val distance: Boolean = false
)
