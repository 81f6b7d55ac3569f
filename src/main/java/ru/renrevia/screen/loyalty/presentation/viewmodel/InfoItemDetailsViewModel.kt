/*
 * Holds an optional url and fires the one-shot onClick event each time click() is called.
 */
package ru.renrevia.screen.loyalty.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class InfoItemDetailsViewModel : BaseViewModel() {

    val onClick: SingleLiveEvent<Unit> = SingleLiveEvent()

    var url: String? = null

    fun click() {
        onClick.call()
    }

}
