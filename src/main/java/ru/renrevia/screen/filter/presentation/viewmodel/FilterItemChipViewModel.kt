package ru.renrevia.screen.filter.presentation.viewmodel

import androidx.lifecycle.s_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.sendEvent
import ru.renrevia.filter.domain.model.MultiValuesModel

class FilterItemChipViewModel(private val item: MultiValuesModel) : BaseViewModel(), Diffable {
    val name = s_2<String>()
    val isSelected = s_2<Boolean>()

    val onVariantClicked = SingleLiveEvent<Unit>()

    init {
        name.m(item.name)
        isSelected.m(item.isSelected)
    }

    /**
     * The same id means the same chip, even if the name or selection changed.
     */
    override fun isItemTheSame(other: Any): Boolean {
        return other is FilterItemChipViewModel && item.id == other.item.id
    }

    override fun isContentTheSame(other: Any): Boolean {
        // Content compares the whole item with ==, so any change in its equality redraws the chip.
        return other is FilterItemChipViewModel && item == other.item
    }

    fun onClick() {
        onVariantClicked.sendEvent()
    }
}
