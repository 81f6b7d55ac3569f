/*
 * Success screen view model that only hands its initial state to BaseSharedViewModel and overrides
 * nothing, so EnterAnotherEmail and OnClose get whatever handling the base class gives.
 */
package ru.renrevia.feature.provideemail.presentation.viewmodel

import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessScreenAction
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessScreenEvent
import ru.renrevia.feature.provideemail.domain.model.ProvideEmailSuccessViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProvideEmailSuccessViewModel(
    initialState: ProvideEmailSuccessViewState
) : BaseSharedViewModel<
        ProvideEmailSuccessViewState,
        ProvideEmailSuccessScreenAction,
        ProvideEmailSuccessScreenEvent
        >(initialState)
