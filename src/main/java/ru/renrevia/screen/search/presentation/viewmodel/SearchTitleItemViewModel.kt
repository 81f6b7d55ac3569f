/*
 * Exposes a section heading's text and whether its "show all" button is visible, both as LiveData.
 * The heading and the button each forward taps as their own one-shot event.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class SearchTitleItemViewModel(
    internal val text: String,
    private val showAllBtn: Boolean = false
) : BaseViewModel() {
    val title = MutableLiveData<String>().apply {
        value = text
    }

    /**
     * The flag is false unless the caller passes true.
     */
    val showAll = MutableLiveData<Boolean>().apply {
        value = showAllBtn
    }

    val click = SingleLiveEvent<Unit>()

    val clickAll = SingleLiveEvent<Unit>()

    fun click() {
        click.call()
    }

    fun allClick() {
        clickAll.call()
    }
}
