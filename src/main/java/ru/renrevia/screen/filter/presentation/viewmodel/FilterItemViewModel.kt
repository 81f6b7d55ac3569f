/*
 * Adapts one FilterModel into bindable values for a filter list row. All values are computed once
 * when the object is built, so they do not follow later changes to the model.
 */
package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.model.FilterModel

data class FilterItemViewModel(
    val filter: FilterModel
) : BaseViewModel() {
    val name = MutableLiveData<String>().apply { value = filter.name }
    val code = MutableLiveData<String>().apply { value = filter.attributeUrl }
    val selected = MutableLiveData<String>().apply {
        // The interval branch is checked first, so it wins when both flags are set. For example,
        // used bounds 10 and 50 give "10 - 50", and used static values Red and Blue give "Red
        // Blue". When neither flag is set, the value is null.
        value = if (filter.isUsedIntervalFilters) {
            "${filter.numValues?.usedMin} - ${filter.numValues?.usedMax}"
        } else if (filter.isUsedStaticFilters) {
            filter.multiValues
                .filter { it.used }
                .joinToString(separator = " ") { it.humanName }
        } else {
            null
        }
    }
    val click = SingleLiveEvent<Unit>()

    /**
     * Goes through SingleLiveEvent, so each tap is delivered as one event instead of as a state
     * that is replayed.
     */
    fun click() {
        click.call()
    }
}
