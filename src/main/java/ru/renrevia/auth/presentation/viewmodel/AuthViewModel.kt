/*
 * Exposes a one-shot back event that back() posts for whoever observes it.
 */
package ru.renrevia.auth.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

class AuthViewModel : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()

    fun back() {
        backEvent.call()
    }
}
