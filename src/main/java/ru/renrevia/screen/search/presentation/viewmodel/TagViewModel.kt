/*
 * Wraps one search tag: the raw text, a selection flag, and the name shown in the UI, which is the
 * text capitalized for the Russian locale.
 */
package ru.renrevia.screen.search.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import java.util.Locale

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent

class TagViewModel(val text: String, val isSelected: Boolean = false) : BaseViewModel() {

    val locale = Locale("ru", "RU")

    val name = MutableLiveData<String>().apply {
        value = text.capitalize(locale)
    }

    val click = SingleLiveEvent<String>()

    fun click() {
        // The raw, uncapitalized text is emitted, posted through the main thread.
        click.postValue(text)
    }
}
