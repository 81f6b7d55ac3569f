/*
 * Holds one filial row: the location name, whether it was selected when the list was built, and a
 * click event the parent view model observes. selected is seeded once from the constructor.
 */
package ru.renrevia.screen.filialselection.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.filialselection.domain.model.BranchLocation

class FilialItemViewModel(
        branchLocation: BranchLocation,
        isSelected: Boolean
) : BaseViewModel() {

    val name = branchLocation.name

    val click = SingleLiveEvent<Unit>()
    fun click() {
        click.value = Unit
    }

    val selected = MutableLiveData<Boolean>().apply {
        value = isSelected
    }
}
