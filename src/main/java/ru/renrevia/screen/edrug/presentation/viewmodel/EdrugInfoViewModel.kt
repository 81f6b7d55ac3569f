/*
 * Holds a one-shot close event; closeClick fires it and the activity responds by going back.
 */
package ru.renrevia.screen.edrug.presentation.viewmodel

import kotlin.Unit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class EdrugInfoViewModel : BaseViewModel() {

    val close = SingleLiveEvent<Unit>()

    fun closeClick() = close.call()
}
