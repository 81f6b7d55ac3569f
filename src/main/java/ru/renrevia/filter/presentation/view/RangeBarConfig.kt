/*
 * Range bar pin positions; one stays null when only one edge changes.
 */
package ru.renrevia.filter.presentation.view

data class RangeBarConfig(
    val startIndex: Int? = null,
    val endIndex: Int? = null
)
