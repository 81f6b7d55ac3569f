/*
 * Shows one value of a multi-value filter as a chip, with its name and a selected state taken from
 * the model's used flag.
 */
package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.filter.domain.model.MultiValuesModel

class FilterItemChipViewModel(private val item: MultiValuesModel) : BaseViewModel(), Diffable {
    val name = MutableLiveData<String>()
    val isSelected = MutableLiveData<Boolean>()

    val onVariantClicked = SingleLiveEvent<Unit>()

    init {
        name.value = item.name
        isSelected.value = item.used
    }

    /**
     * Identity uses only the value's url, while content compares the whole model. A model that
     * differs only in other fields therefore counts as the same chip with new content.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is FilterItemChipViewModel && item.url == other.item.url
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is FilterItemChipViewModel && item == other.item
    }

    /**
     * Only fires onVariantClicked; isSelected is not changed here.
     */
    fun onClick() {
        onVariantClicked.call()
    }
}
