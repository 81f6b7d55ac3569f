/*
 * Backs a collapsible header with a fixed title and an expanded flag that starts true; click flips
 * it, and a null value counts as collapsed.
 */
package ru.renrevia.screen.feedback.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel

data class FeedbackListTitleItemViewModel(private val titleText: String) : BaseViewModel() {

    val title = MutableLiveData<String>().apply { value = titleText }
    var isExpanded = MutableLiveData<Boolean>().apply { value = true }

    fun click() {
        isExpanded.postValue(isExpanded.value != true)
    }
}
