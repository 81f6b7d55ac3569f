/*
 * Holds grid layout settings: a custom flag and a minimum item width.
 */
package ru.renrevia.utils.grid

data class GridConfig(
    val custom: Boolean,
    val minItemWidth: Int
)
