package ru.renrevia.screen.invitefriendrespect.presentation.viewmodel

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call

/**
 * The thank-you sheet shown after a friend was invited: only its close button.
 */
class InviteFriendRespectViewModel : BaseViewModel() {

    val close = SingleLiveEvent<Unit>()

    fun onCloseClick() = close.call()
}
