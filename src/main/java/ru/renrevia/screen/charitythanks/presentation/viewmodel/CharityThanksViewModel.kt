/*
 * Holds a one-shot close event that the screen fires through emitClose for its view to observe.
 */
package ru.renrevia.screen.charitythanks.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class CharityThanksViewModel : BaseViewModel() {
    val close = SingleLiveEvent<Unit>()

    fun emitClose() {
        close.call()
    }
}
