package ru.renrevia.auth.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * The user agreement page of sign-in: its toolbar's back arrow leaves the page.
 */
class AuthAgreementViewModel : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()

    fun back() {
        backEvent.call()
    }
}
