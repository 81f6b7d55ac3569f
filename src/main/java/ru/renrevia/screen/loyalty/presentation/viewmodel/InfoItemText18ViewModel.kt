/*
 * Text list item: the Diffable checks treat any two instances as the same item and compare only
 * their text to decide whether the content changed.
 */
package ru.renrevia.screen.loyalty.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class InfoItemText18ViewModel(
    val text: String
) : BaseViewModel(), Diffable {

    override fun isItemTheSameAs(other: Any?): Boolean = other is InfoItemText18ViewModel

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is InfoItemText18ViewModel && text == other.text
    }

}
