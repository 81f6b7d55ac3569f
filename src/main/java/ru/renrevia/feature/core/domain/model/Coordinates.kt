/*
 * Holds two integer values, x and y, compared by value.
 */
package ru.renrevia.feature.core.domain.model

data class Coordinates(
    val x: Int,
    val y: Int
)
