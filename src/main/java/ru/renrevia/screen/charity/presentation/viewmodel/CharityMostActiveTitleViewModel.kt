/*
 * Title row of the most-active list, holding its own expanded flag, which starts collapsed.
 * Diffing treats every instance as the same item with unchanged content.
 */
package ru.renrevia.screen.charity.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class CharityMostActiveTitleViewModel : BaseViewModel(), Diffable {

    val isExpand = MutableLiveData<Boolean>().apply { setValue(false) }

    override fun isItemTheSameAs(other: Any?) = other is CharityMostActiveTitleViewModel

    override fun isContentTheSameAs(other: Any?) = other is CharityMostActiveTitleViewModel

    /**
     * A null value is read as collapsed, and postValue applies the flip later.
     */
    fun toggleExpanded() {
        isExpand.postValue(!(isExpand.value ?: false))
    }
}
