/*
 * Expandable title row: isExpand holds the open state, and toggleExpanded flips it and fires
 * requestUpdate once with the new state.
 */
package ru.renrevia.screen.htmlparsed.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable

class InfoItemTitle20ExpandingViewModel(
    val text: String,
    private val expanded: Boolean
) : BaseViewModel(), Diffable {

    val isExpand = MutableLiveData<Boolean>()

    val requestUpdate = SingleLiveEvent<Boolean>()

    init {
        // postValue applies later on the main thread, so until then isExpand.value is still null.
        isExpand.postValue(expanded)
    }

    fun toggleExpanded() {
        // A null value counts as collapsed, so a toggle before the posted value lands yields true.
        val isToggle = isExpand.value != true
        isExpand.value = isToggle
        requestUpdate.value = isToggle
    }

    override fun isItemTheSameAs(other: Any?) =
        other is InfoItemTitle20ExpandingViewModel && text == other.text

    override fun isContentTheSameAs(other: Any?) =
        other is InfoItemTitle20ExpandingViewModel && text == other.text && expanded == other.expanded
}
