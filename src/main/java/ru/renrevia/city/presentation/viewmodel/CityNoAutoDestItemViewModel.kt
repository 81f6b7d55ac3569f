/*
 * Turns a City into display values for one list item: name, state and a flag for offering the
 * nearest cities, all set once at construction. emitClick fires a one-shot click event.
 */
package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.city.domain.model.City

class CityNoAutoDestItemViewModel(
    private val model: City
) : BaseViewModel() {

    val name: MutableLiveData<String> = MutableLiveData<String>().apply { value = (model.name) }
    val state: MutableLiveData<String> = MutableLiveData<String>().apply { value = (model.state) }
    // nearest cities are offered when the value is missing or zero
    val isShowNearest: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = (listOf(null, 0).contains(model.autoDestCount)) }
    private val click: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun emitClick() = click.emit()
}
