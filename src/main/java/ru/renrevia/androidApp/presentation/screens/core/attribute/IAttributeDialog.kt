package ru.renrevia.androidApp.presentation.screens.core.attribute

import ru.renrevia.domain.core.filters.AttributeManager

/**
 * A filter dialog over the attribute manager of the list that opens it.
 */
interface IAttributeDialog {
    fun setAttributeManager(manager: AttributeManager)
}
