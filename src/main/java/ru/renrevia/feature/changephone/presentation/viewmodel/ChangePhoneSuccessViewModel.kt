package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneSuccessViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Takes the initial state from the caller as Any? and hands it to the base class unchanged.
 */
internal class ChangePhoneSuccessViewModel(initialState: Any?): BaseSharedViewModel<
    ChangePhoneSuccessViewState,
    ChangePhoneSuccessScreenAction,
    ChangePhoneSuccessScreenEvent
>(initialState)
