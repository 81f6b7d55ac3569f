package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.s_2

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.city.domain.model.City

class CityNoAutoDestItemViewModel(
    private val model: City
) : BaseViewModel() {

    /**
     * Values are read from model once, at construction.
     */
    val name: s_2<String> = s_2<String>().apply { m(model.name) }
    val state: s_2<String> = s_2<String>().apply { m(model.state) }
    // nearest cities are offered when the value is missing or zero
    val isShowNearest: s_2<Boolean> = s_2<Boolean>().apply { m(listOf(null, 0).contains(model.autoDestCount)) }
    private val click: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun emitClick() = click.emit()
}
