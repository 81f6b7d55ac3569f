/*
 * Expandable list item about the fund. Its diffing treats all instances as equal.
 */
package ru.renrevia.screen.charity.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable

class CharityFundItemViewModel : BaseViewModel(), Diffable {

    val isExpand = MutableLiveData<Boolean>().apply { setValue(false) }

    override fun isItemTheSameAs(other: Any?) = other is CharityFundItemViewModel

    override fun isContentTheSameAs(other: Any?) = other is CharityFundItemViewModel

    /**
     * A null value counts as collapsed, so the first toggle expands.
     */
    fun toggleExpanded() {
        isExpand.postValue(!(isExpand.value ?: false))
    }
}
