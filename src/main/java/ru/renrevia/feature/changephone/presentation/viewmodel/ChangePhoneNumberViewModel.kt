package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneNumberViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The phone field starts with the "+7 (" prefix already filled in, and the second, unnamed field
 * starts false.
 */
internal class ChangePhoneNumberViewModel: BaseSharedViewModel<
    ChangePhoneNumberViewState,
    ChangePhoneNumberScreenAction,
    ChangePhoneNumberScreenEvent
>(ChangePhoneNumberViewState(
    phone = "+7 (",
    false
))
