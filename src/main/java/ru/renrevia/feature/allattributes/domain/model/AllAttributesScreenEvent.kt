/*
 * Defines the events the screen can raise: a change to the query text, clicking or clearing a
 * multi-value filter, saving the multi-values and closing the dialog.
 */
package ru.renrevia.feature.allattributes.domain.model

import ru.renrevia.feature.core.domain.model.MultiValuesModel

sealed class AllAttributesScreenEvent {
    class QueryChanged(val query: String) : AllAttributesScreenEvent()
    class OnFilterClick(val model: MultiValuesModel) : AllAttributesScreenEvent()
    class ClearFilterClick(val model: MultiValuesModel) : AllAttributesScreenEvent()
    object SaveMultiValues : AllAttributesScreenEvent()
    object CloseDialog : AllAttributesScreenEvent()
}
