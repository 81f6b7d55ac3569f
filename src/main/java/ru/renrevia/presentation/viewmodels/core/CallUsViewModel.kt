/*
 * Shows a support phone number, taken from the route when one is given and otherwise from the
 * settings use case. Both paths write the same two values by position into the state, with false
 * as the first.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.callus.CallUsScreenAction
import ru.renrevia.domain.core.models.callus.CallUsScreenEvent
import ru.renrevia.domain.core.models.callus.CallUsViewState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.usecases.UseCase
import ru.renrevia.domain.usecases.settings.parammodel.SettingsParams
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class CallUsViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<CallUsViewState, CallUsScreenAction, CallUsScreenEvent>(
        CallUsViewState()
    ) {


    /**
     * Resolved from the DI container; it returns a Result, so failures arrive as values rather
     * than exceptions.
     */
    private val useCase: UseCase<SettingsParams, Result<KtorSettingsResponse>> = Inject.di.instance()

    init {
        val callUsRoute = savedStateHandle.toRoute<Route.CallUs>()
        if (!callUsRoute.phone.isNullOrEmpty()) {
            // A caller-supplied number skips the network request entirely.
            updateState(state.value.copy(false, callUsRoute.phone))
        } else {
            viewModelScope.launch {
                // getOrNull turns a failed request into null, so the chain below falls through to
                // the empty string.
                val settings = useCase(SettingsParams(true)).getOrNull()
                // Double quotes are stripped from the stored value, e.g. "\"123\"" becomes 123,
                // and any null step yields an empty phone.
                val phone = settings?.preferences?.supportPhone?.replace("\"", "") ?: ""
                updateState(state.value.copy(false, phone))
            }
        }
    }

}
