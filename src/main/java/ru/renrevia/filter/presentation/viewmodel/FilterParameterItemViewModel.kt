/*
 * A list-item view model for one filter parameter. It exposes the label, the code and a
 * selected-values summary as LiveData, along with a one-shot click event.
 */
package ru.renrevia.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.model.FilterParameter

class FilterParameterItemViewModel(
    val filter: FilterParameter,
    filterIds: List<String>?
) : BaseViewModel() {

    val name = MutableLiveData<String>().apply {
        value = filter.label
    }

    val code = MutableLiveData<String>().apply {
        value = filter.code
    }

    /**
     * Joins the labels of statistics entries whose code is in filterIds. With limit 5, a sixth
     * match becomes "...", and null filterIds gives an empty string.
     */
    val selected = MutableLiveData<String>().apply {
        value = filter.statistics.values
            .filter { filterIds?.contains(it.code) == true }
            .joinToString(limit = 5) { it.label }
    }

    val click = SingleLiveEvent<Unit>()
    fun click() = click.call()
}
