/*
 * Holds the immutable screen state. multiValues stays null until the view model first builds the
 * grouped list.
 */
package ru.renrevia.feature.allattributes.domain.model

import ru.renrevia.feature.core.domain.model.MultiValuesModel

data class AllAttributesViewState(
    val multiValues: List<AllAttributesViewType>?,
    val query: String,
    val filterName: String,
    val saveBtnEnabled: Boolean,
    val selectedFilters: List<MultiValuesModel>,
)
