/*
 * Holds the SelectedAutoDestsVT rows, and equality compares the lists element by element.
 */
package ru.renrevia.domain.maps.selectedAutoDests

data class SelectedAutoDestScreenState(
    val viewTypes: kotlin.collections.List<SelectedAutoDestsVT>
)
