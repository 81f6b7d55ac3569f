/*
 * Defines the closed set of user events the all-attributes screen can emit, so a when over them
 * can be exhaustive without an else branch.
 */
package ru.renrevia.domain.filters.allfilters

import ru.renrevia.domain.core.models.attributes.MultiValuesModel

sealed class AllAttributesScreenEvent {

    class OnFilterClick(
        val model: MultiValuesModel
    ) : AllAttributesScreenEvent()

    /**
     * Data-free events are objects, so every emission is one shared instance.
     */
    object SaveMultiValues : AllAttributesScreenEvent()

    object CloseDialog : AllAttributesScreenEvent()

    class QueryChanged(val query: String): AllAttributesScreenEvent()

    class ClearFilterClick(val model: MultiValuesModel) : AllAttributesScreenEvent()
}
