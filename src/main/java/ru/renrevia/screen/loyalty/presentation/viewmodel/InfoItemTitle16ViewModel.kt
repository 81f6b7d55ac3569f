/*
 * Title item with an optional anchor: any two instances count as the same item, and the content
 * check compares only text, so an anchor change alone goes unnoticed.
 */
package ru.renrevia.screen.loyalty.presentation.viewmodel

import ru.renrevia.base.binding.list.Diffable

class InfoItemTitle16ViewModel(
    val text: String,
    override val anchor: String? = null
) : InfoItemCommonViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?): Boolean = other is InfoItemTitle16ViewModel

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is InfoItemTitle16ViewModel && text == other.text
    }

}
