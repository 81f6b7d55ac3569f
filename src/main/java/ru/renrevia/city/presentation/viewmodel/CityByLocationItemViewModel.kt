/*
 * Row model for the pick-by-location entry; click() emits a payload-free event on the single-shot
 * click stream.
 */
package ru.renrevia.city.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class CityByLocationItemViewModel: BaseViewModel() {

    val click = SingleLiveEvent<Unit>()

    fun click() = click.call()
}
