/*
 * Lets a screen ask to be closed: requestClose fires a one-shot event, and observers receive it
 * through _close.
 */
package ru.renrevia.screen.surveyrespect.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class SurveyRespectViewModel : BaseViewModel() {

    private val close = SingleLiveEvent<Unit>()

    val _close: SingleLiveEvent<Unit> get() = close

    fun requestClose() {
        close.call()
    }

}
