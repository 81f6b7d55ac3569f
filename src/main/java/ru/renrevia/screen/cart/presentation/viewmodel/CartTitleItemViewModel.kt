/*
 * A titled list item with the equality checks used when diffing the list.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class CartTitleItemViewModel(
    val title: String
) : BaseViewModel(), Diffable {
    /**
     * Any two title items count as the same item, so a new title is diffed as a content change.
     */
    override fun isItemTheSameAs(other: Any?) = other is CartTitleItemViewModel
    override fun isContentTheSameAs(other: Any?) =
        other is CartTitleItemViewModel && title == other.title
}
