package ru.renrevia.feature.changephone.presentation.viewmodel

import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorScreenAction
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorScreenEvent
import ru.renrevia.feature.changephone.domain.model.ChangePhoneErrorViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Takes the initial state from the caller as Any? and hands it to the base class unchanged.
 */
internal class ChangePhoneErrorViewModel(initialState: Any?): BaseSharedViewModel<
    ChangePhoneErrorViewState,
    ChangePhoneErrorScreenAction,
    ChangePhoneErrorScreenEvent
>(initialState)
