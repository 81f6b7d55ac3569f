/*
 * Exposes a fixed text as title LiveData for a search row. Calling click() fires a one-shot click
 * event.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

open class SearchTextItemViewModel(internal val text: String) : BaseViewModel() {
    val title = MutableLiveData<String>().apply {
        value = text
    }

    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.call()
    }
}
