/*
 * Numbered list row whose number and title show only when non-empty, keyed for diffing by its
 * text.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class OrderedListItemViewModel(
    val number: String?,
    val title: String?,
    val text: String?
) : BaseViewModel(), Diffable {

    val showNumber = MutableLiveData<Boolean>()
    val showTitle = MutableLiveData<Boolean>()

    init {
        // Posted values reach observers on a later main-thread pass; an empty string hides the
        // part just like null.
        showNumber.postValue(!number.isNullOrEmpty())
        showTitle.postValue(!title.isNullOrEmpty())
    }

    override fun isItemTheSameAs(other: Any?) =
        other is OrderedListItemViewModel && text == other.text

    override fun isContentTheSameAs(other: Any?) =
        other is OrderedListItemViewModel
                && text == other.text
                && number == other.number
                && title == other.title
}
