package ru.renrevia.presentation.viewmodels.profile.changephone

import ru.renrevia.domain.profile.changephone.number.ChangePhoneNumberScreenAction
import ru.renrevia.domain.profile.changephone.number.ChangePhoneNumberScreenEvent
import ru.renrevia.domain.profile.changephone.number.ChangePhoneNumberViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The phone field starts with the "+7 (" prefix rather than empty, and the confirm button starts
 * disabled.
 */
class ChangePhoneNumberViewModel : BaseSharedViewModel<
    ChangePhoneNumberViewState,
    ChangePhoneNumberScreenAction,
    ChangePhoneNumberScreenEvent>(
    initialState = ChangePhoneNumberViewState(
        phone = "+7 (",
        isButtonEnabled = false
    )
)
