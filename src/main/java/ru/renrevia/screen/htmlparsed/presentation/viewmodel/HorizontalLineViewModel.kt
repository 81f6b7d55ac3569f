/*
 * Divider row with no data, so any two instances count as the same item with the same content.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class HorizontalLineViewModel : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?) = other is HorizontalLineViewModel

    override fun isContentTheSameAs(other: Any?) = other is HorizontalLineViewModel
}
