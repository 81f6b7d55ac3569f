/*
 * Drives a numeric interval filter screen whose bounds and opening range come from the filter
 * model. Edits arrive as range bar pin moves or as typed minimum and maximum text. Typed values
 * are clamped into the bounds and the edges are swapped if they cross, then the values and a range
 * bar config are posted. After each edit, hasChanged is checked against the opening range. Confirm
 * stores the current values as usedMin and usedMax in a copy of the model and passes it to the
 * interactor.
 */
package ru.renrevia.filter.presentation.viewmodel

import android.text.Editable
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.filter.presentation.view.RangeBarConfig
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.putValue

class FilterIntervalViewModel constructor(
    private val interactor: FilterInteractor,
    private val filterModel: FilterModel?
) : BaseViewModel() {

    /**
     * Set by clearFilter; makes the next onMaxValueChanged call return at once and reset it.
     */
    private var isClearAction: Boolean = false

    val title = MutableLiveData<String>()
    val minValue = MutableLiveData<Int>()
    val maxValue = MutableLiveData<Int>()
    val minCurrentValue = MutableLiveData<Int>()
    val maxCurrentValue = MutableLiveData<Int>()
    val hasChanged = MutableLiveData<Boolean>().putValue(false)
    val updateRangeBar = MutableLiveData<RangeBarConfig>()
    val clear = MutableLiveData<Unit>()
    val backEvent = SingleLiveEvent<Unit>()
    val confirm = SingleLiveEvent<Unit>()
    /**
     * Opening range of the screen, not reassigned afterwards; every hasChanged check compares
     * against it.
     */
    private var start = getDefaultStart()
    private var end = getDefaultEnd()
    /**
     * Truncated to Int; both bounds are 0 without a model or its numeric values.
     */
    private val minBound = filterModel?.numValues?.min?.toInt() ?: 0
    private val maxBound = filterModel?.numValues?.max?.toInt() ?: 0

    init {
        // Labels and values are posted only when a model exists.
        if (filterModel != null) {
            title.postValue(filterModel.name)
            minValue.postValue(minBound)
            maxValue.postValue(maxBound)
            minCurrentValue.postValue(start)
            maxCurrentValue.postValue(end)
        }

        // The bar is moved only when the opening range differs from the bounds, e.g. bounds 0..100
        // with used 20..100 posts (20, 100); without a model every value is 0, so nothing is
        // posted.
        if (start != minBound || end != maxBound) {
            updateRangeBar.postValue(RangeBarConfig(start, end))
        }
    }

    private fun getDefaultStart(): Int {
        val minVal = filterModel?.numValues?.min?.toInt() ?: 0
        val usedMin = filterModel?.numValues?.usedMin?.toInt() ?: 0

        // Either branch yields usedMin, or 0 when the model or value is missing.
        return if (usedMin != minVal) usedMin else minVal
    }

    private fun getDefaultEnd(): Int {
        val maxVal = filterModel?.numValues?.max?.toInt() ?: 0
        val usedMax = filterModel?.numValues?.usedMax?.toInt() ?: 0

        return if (usedMax != maxVal) usedMax else maxVal
    }

    fun backClick() = backEvent.call()

    fun clearFilter() {
        // Does nothing without a model.
        filterModel?.also {
            isClearAction = true
            setDefaultRange()
            clear.postValue(Unit)
            // Compares recomputed defaults with the opening range.
            hasChanged.postValue(isFilterChanged())
        }
    }

    private fun setDefaultRange() {
        minCurrentValue.postValue(getDefaultStart())
        maxCurrentValue.postValue(getDefaultEnd())
        updateRangeBar.postValue(RangeBarConfig(getDefaultStart(), getDefaultEnd()))
    }

    private fun isFilterChanged(): Boolean {
        return getDefaultStart() != start || getDefaultEnd() != end
    }

    fun confirm() {
        Analytics.logEvent(Event.FILTERS_READY_CLICK)

        val minVal: Double? = minCurrentValue.value?.toDouble()
        val maxVal: Double? = maxCurrentValue.value?.toDouble()

        val filter = filterModel?.copy()

        // Nothing is saved when either value or the model is missing, but the confirm event still
        // fires below; a model without numValues is saved with numValues still null.
        if (minVal != null && maxVal != null && filter != null) {
            interactor.saveProductsFilter(
                filter.copy(
                    numValues = filter.numValues?.copy(
                        usedMin = minVal,
                        usedMax = maxVal
                    )
                )
            )
        }

        confirm.call()
    }

    /**
     * Pin indexes are stored directly as the current values; with an opening range 20..80, pins 20
     * and 80 give hasChanged false.
     */
    fun rangeChanged(leftPinIndex: Int, rightPinIndex: Int) {
        minCurrentValue.postValue(leftPinIndex)
        maxCurrentValue.postValue(rightPinIndex)
        hasChanged.postValue(leftPinIndex != start || rightPinIndex != end)
    }

    fun onMinValueChanged(editable: Editable?) {
        val enteredValue = getEnteredValue(editable)
        // Clamps into [minBound, maxBound]. With bounds 10 and 100, 5 gives 10 and 150 gives 100.
        // Entering exactly start gives null, so nothing is posted.
        val newMinValue = when {
            // Empty or non-numeric text restores the opening minimum.
            enteredValue == null -> start
            enteredValue < minBound -> minBound
            enteredValue == start -> null
            enteredValue > maxBound -> maxBound
            else -> enteredValue
        }

        // Defaults to 0 until a maximum has been set.
        var currentMaxValue = maxCurrentValue.value ?: 0

        newMinValue?.also { startVal ->
            // the new minimum passes the current maximum: swap the bounds
            if (startVal > currentMaxValue) {
                // Example: current maximum 50 and typed 70 give minimum 50, maximum 70 and a
                // config (50, 70).
                val oldStart = currentMaxValue
                currentMaxValue = startVal

                minCurrentValue.postValue(oldStart)
                maxCurrentValue.postValue(currentMaxValue)
                updateRangeBar.postValue(RangeBarConfig(oldStart, currentMaxValue))
            } else {
                minCurrentValue.postValue(startVal)
                updateRangeBar.postValue(RangeBarConfig(startVal, null))
            }

            // Compares the typed value, not the clamped one, with start: with start and minBound
            // 10, typing 5 posts 10 yet reports a change.
            hasChanged.postValue(enteredValue == null || start != enteredValue)
        }
    }

    fun onMaxValueChanged(editable: Editable?) {
        // The flag skips exactly one call after clearFilter.
        if (isClearAction) {
            isClearAction = false
            return
        }

        val enteredValue = getEnteredValue(editable)

        // Defaults to 0 until a minimum has been set.
        var currentMinValue = minCurrentValue.value ?: 0

        // Mirrors onMinValueChanged. The value is kept within [minBound, maxBound], and entering
        // exactly end posts nothing.
        val newMaxValue = when {
            enteredValue == null -> end
            enteredValue > maxBound -> maxBound
            enteredValue == end -> null
            enteredValue < minBound -> minBound
            else -> enteredValue
        }

        newMaxValue?.also { endVal ->
            // the new maximum falls below the current minimum: swap the bounds
            if (currentMinValue > endVal) {
                // Example: current minimum 40 and typed 30 give minimum 30, maximum 40 and a
                // config (30, 40).
                val oldEnd = currentMinValue
                currentMinValue = endVal

                minCurrentValue.postValue(currentMinValue)
                maxCurrentValue.postValue(oldEnd)
                updateRangeBar.postValue(RangeBarConfig(currentMinValue, oldEnd))
            } else {
                maxCurrentValue.postValue(endVal)
                updateRangeBar.postValue(RangeBarConfig(null, endVal))
            }

            // Same rule as for the minimum: the raw typed value is compared with end.
            hasChanged.postValue(enteredValue == null || end != enteredValue)
        }
    }

    /**
     * Integers outside Int range are clamped to it; text that is not an integer gives null.
     */
    private fun getEnteredValue(editable: Editable?): Int? =
        if (editable?.toString()?.isNotEmpty() == true) editable?.toString()?.toBigIntegerOrNull()
            ?.coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger())
            ?.toInt() else null
}
