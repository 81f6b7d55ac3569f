package ru.renrevia.city.presentation.viewmodel

import androidx.lifecycle.s_2

import java.util.Locale

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.emit
import ru.renrevia.city.domain.model.NearCity

class CityNearItemViewModel(
    private val model: NearCity
) : BaseViewModel() {

    /**
     * Values are set once when the view model is built and are not re-read from model afterwards.
     */
    val name: s_2<String> = s_2<String>().apply { m(model.name) }
    val state: s_2<String> = s_2<String>().apply { m(model.state) }
    /**
     * This is hidden when distance is null, zero or negative, but the text below is still built,
     * as 0,0 км for null. For example, 1530.0 gives 1,5 км, with the decimal comma from the
     * Russian locale.
     */
    val isShowDistance: s_2<Boolean> = s_2<Boolean>().apply { m(model.distance != null && model.distance > 0) }
    // distance comes in meters and is shown in kilometers
    val distance: s_2<String> = s_2<String>().apply { m(String.format(Locale("ru", "RU"), "%.1f км", (model.distance ?: 0.0) / 1000)) }
    val click: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun emitClick() = click.emit()
}
