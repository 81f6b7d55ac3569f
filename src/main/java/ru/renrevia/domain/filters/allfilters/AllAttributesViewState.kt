/*
 * Holds immutable UI state for the all-attributes screen, replaced whole via copy().
 */
package ru.renrevia.domain.filters.allfilters

data class AllAttributesViewState(
    val multiValues: List<AllAttributesViewType>?,
    val query: String,
    val filterName: String,
    val saveBtnEnabled: Boolean,
    val selectedFilters: List<AllAttributesViewType>
)
