/*
 * Holds the editable state of one filter's multi-value options for a selection screen. The
 * constructor copies the incoming values into originalMultiValues as a baseline, posts the title
 * and builds one item view model per value. When an item's selected changes, the filter is
 * replaced by a copy with that value's used flag updated, and updateUI compares the result with
 * the baseline to toggle the confirm and clear buttons. clearFilter resets every value and
 * rebuilds the items, and confirm passes the edited filter to the interactor.
 */
package ru.renrevia.filter.presentation.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.domain.model.FilterStatistics
import ru.renrevia.filter.domain.model.MultiValuesModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FilterStatisticViewModel(
    private val interactor: FilterInteractor,
    filterModel: FilterModel?
) : BaseViewModel() {

    /**
     * Starts null and is replaced by a new copy on every edit, so it holds the latest selection.
     */
    private var filter: FilterModel? = null


    /**
     * filter is still null when this initializer runs, so the title stays null until init posts
     * the name.
     */
    val title = MutableLiveData<String>().apply { value = filter?.name }
    val showClear = MutableLiveData<Boolean>().apply { value = false }
    val showConfirm = MutableLiveData<Boolean>().apply { value = false }
    val selected = MutableLiveData<FilterStatistics>()

    val backEvent = SingleLiveEvent<Unit>()
    val confirm = SingleLiveEvent<Unit>()

    val items = MutableLiveData<List<FilterStatisticItemViewModel>>().apply {
        // Also null at first for the same reason, and filled by setFilterStatisticItemViewModels.
        value = filter?.multiValues?.map { createVm(it) }
    }
    /**
     * Copies taken at construction, used as the baseline that updateUI compares against.
     */
    private val originalMultiValues = HashSet<MultiValuesModel>()

    init {
        if (filterModel != null) {
            filter = filterModel
            setOriginalMultiValues(filterModel)
            title.postValue(filterModel.name)
            setFilterStatisticItemViewModels(filterModel)
        }
    }

    private fun setOriginalMultiValues(filterModel: FilterModel) {
        val values = filterModel.multiValues.map { it.copy() }
        originalMultiValues.addAll(values)
    }

    private fun setFilterStatisticItemViewModels(filterModel: FilterModel) {
        val selectedFilterItemVMs = filterModel.multiValues.map { createVm(it) }
        items.postValue(selectedFilterItemVMs)
    }

    fun select(filter: FilterStatistics) {
        selected.postValue(filter)
    }

    fun backClick() {
        backEvent.call()
    }

    /**
     * Does nothing when no filter was given; otherwise it saves the edited copy.
     */
    fun confirm() {
        if (filter != null) {
            Analytics.logEvent(Event.FILTERS_READY_CLICK)
            interactor.saveProductsFilter(filter!!)
            confirm.call()
        }
    }

    private fun createVm(value: MultiValuesModel): FilterStatisticItemViewModel {
        val vm = FilterStatisticItemViewModel(value, value.used)

        vm.apply {
            click.observe(this@FilterStatisticViewModel, Observer {
                Log.d("FilterStaticViewModel", "!!! clicked ${value.url} : ${value.humanName}")
            })
            // Rebuilds the whole list and changes used only for the value with the same url, so
            // with [a, b] and b ticked it gives [a, b(used=true)]. With no filter the list is
            // empty, and updateFilter leaves filter null.
            selected.observe(this@FilterStatisticViewModel, Observer { isSelected ->
                val newValues = filter?.multiValues?.map { multiValue ->
                    if (multiValue.url == value.url) multiValue.copy(used = isSelected)
                    else multiValue.copy()
                } ?: emptyList()
                updateFilter(newValues)
                updateUI()
            })
        }

        return vm
    }

    fun clearFilter() {
        val newValues = filter?.multiValues?.map {
            it.copy(used = false)
        } ?: emptyList()
        updateFilter(newValues)
        updateUI()
        // The rows are rebuilt from the cleared values, so each one is created with used set to
        // false.
        items.postValue(filter?.multiValues?.map { createVm(it) })
    }

    private fun updateFilter(multiValues: List<MultiValuesModel>) {
        filter = filter?.copy(multiValues = multiValues)
    }

    private fun updateUI() {
        // Confirm is shown once the current values differ from the original ones,
        // clear is shown when any value was or is selected
        val currentMultiValues = filter?.multiValues.orEmpty()
        val initMultiValues = originalMultiValues.toList()
        // Copies compare by value, so with baseline {a(used=false)}, ticking a gives
        // [a(used=true)], containsAll fails and confirm is shown; unticking a hides it again.
        val isSame = currentMultiValues.containsAll(initMultiValues)
        showConfirm.postValue(isSame.not())

        showClear.also {
            // Clear stays visible when a value was selected at the start, even after everything is
            // unticked.
            val currentSelectedMultiValuesIsExist = initMultiValues.any { multiValue -> multiValue.used }
            val newSelectedMultiValuesIsExist = currentMultiValues.any { multiValue -> multiValue.used }

            it.postValue(currentSelectedMultiValuesIsExist || newSelectedMultiValuesIsExist)
        }
    }
}
