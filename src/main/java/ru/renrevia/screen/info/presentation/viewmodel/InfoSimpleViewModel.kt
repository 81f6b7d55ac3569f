/*
 * Holds display data for a simple info screen (title, text, green-mark flag) and exposes a
 * one-shot close event that emitClose fires through call().
 */
package ru.renrevia.screen.info.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class InfoSimpleViewModel(
    val title: String? = null,
    val text: CharSequence? = null,
    val isShowGreenMark: Boolean? = false
): BaseViewModel() {

    private val close = SingleLiveEvent<Unit>()

    /**
     * Returns the same private instance on every read, so observers and emitClose share one event.
     */
    val closeEvent: SingleLiveEvent<Unit> get() = close


    fun emitClose() {
        close.call()
    }
}
