/*
 * Drives the call-us screen. It starts loading with an empty phone, then takes the phone from the
 * route or, when the route has none, from settings fetched in a coroutine. A cancel event
 * navigates back, and a call event emits an action with the phone currently held in state.
 */
package ru.renrevia.feature.callus.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.callus.domain.model.CallUsScreenAction
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.callus.domain.model.CallUsScreenEvent
import ru.renrevia.feature.callus.domain.model.CallUsViewState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.settings.domain.usecase.GetSettingsUseCase
import ru.renrevia.feature.settings.domain.usecase.SettingsParams
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class CallUsViewModel(
    callUs: Route.CallUs,
    private val settingsUseCase: GetSettingsUseCase,
) : BaseSharedViewModel<CallUsViewState, CallUsScreenAction, CallUsScreenEvent>(
    CallUsViewState(
        true,
        ""
    )
) {

    init {
        // A null or empty route phone goes to the settings lookup, so the !! below only ever sees
        // a non-empty value.
        if (callUs.phone.isNullOrEmpty().not()) {
            state.value = CallUsViewState(false, callUs.phone!!.orEmpty())
        } else {
            // No phone passed with the route: take the support phone from the settings
            viewModelScope.launch {
                // If the settings call fails or any field in the chain is null, the phone ends up
                // empty but loading still turns off; double quotes are removed from the stored
                // value.
                state.value =
                    CallUsViewState(
                        false,
                        settingsUseCase(SettingsParams(true)).getOrNull()?.preferences?.supportPhone?.replace(
                            "\"",
                            ""
                        ).orEmpty()
                    )
            }
        }
    }

    override fun onEvent(event: CallUsScreenEvent) {
        when (event) {
            CallUsScreenEvent.CancelClick -> CommonNavigator.navigateBack()
            // The phone is read when the click happens, so a click before the settings lookup
            // finishes sends the initial empty phone.
            CallUsScreenEvent.CallClick -> sendEvent(CallUsScreenAction.CallClick(state.value.phone))
        }
    }
}
