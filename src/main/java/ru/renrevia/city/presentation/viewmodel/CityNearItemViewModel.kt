/*
 * Turns a NearCity into display values for one list item: name, state, whether to show the
 * distance, the formatted distance, and a one-shot click event fired by emitClick. Every value is
 * set once at construction from the model.
 */
package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import java.util.Locale

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.city.domain.model.NearCity

class CityNearItemViewModel(
    private val model: NearCity
) : BaseViewModel() {

    val name: MutableLiveData<String> = MutableLiveData<String>().apply { value = (model.name) }
    val state: MutableLiveData<String> = MutableLiveData<String>().apply { value = (model.state) }
    /**
     * Distance is shown only when it is present and positive. The text below is built even when
     * hidden, giving "0,0 км" for null, and the Russian locale prints a decimal comma, so 1500
     * becomes "1,5 км".
     */
    val isShowDistance: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = (model.distance != null && model.distance > 0) }
    // distance comes in meters and is shown in kilometers
    val distance: MutableLiveData<String> = MutableLiveData<String>().apply { value = (String.format(Locale("ru", "RU"), "%.1f км", (model.distance ?: 0.0) / 1000)) }
    val click: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun emitClick() = click.emit()
}
