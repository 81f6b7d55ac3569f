/*
 * Backs one selectable option row, titled from the model's humanName; a click fires the click
 * event before flipping the selection.
 */
package ru.renrevia.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.model.MultiValuesModel

class FilterStatisticItemViewModel(val model: MultiValuesModel, isSelected: Boolean) : BaseViewModel() {
    val title = MutableLiveData(model.humanName)
    val selected = MutableLiveData<Boolean>(isSelected)
    val click = SingleLiveEvent<Unit>()

    fun click() {
        click.call()

        // A null selection counts as unselected, so the first click selects.
        selected.postValue(selected.value != true)
    }
}
