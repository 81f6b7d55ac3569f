/*
 * Handles a dialog for sending a claim about a banner. Typed text is held in the state. Sending
 * reads the banner id from the route and the stored text, shows a loading flag, and posts a global
 * success event if the repository reports success. The dialog then closes whether or not the send
 * worked.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.domain.core.models.claimadv.ClaimAdvInfoScreenAction
import ru.renrevia.domain.core.models.claimadv.ClaimAdvInfoScreenEvent
import ru.renrevia.domain.core.models.claimadv.ClaimAdvInfoViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ClaimAdvViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ClaimAdvInfoViewState, ClaimAdvInfoScreenAction, ClaimAdvInfoScreenEvent>(
        ClaimAdvInfoViewState()
    ) {

    private val repository: IClaimRepository = Inject.di.instance()

    /**
     * Supplies the banner id the claim refers to; parsed once, when the view model is constructed.
     */
    private val claimAdvRoute = savedStateHandle.toRoute<Route.ClaimAdv>()

    override fun onEvent(viewEvent: ClaimAdvInfoScreenEvent) {
        when (viewEvent) {
            // Closing sends nothing; any typed text is dropped with the screen.
            ClaimAdvInfoScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            ClaimAdvInfoScreenEvent.SendClaim -> {
                viewModelScope.launch {
                    // The flag is set before the request and not cleared afterwards, because the
                    // screen is left in every outcome.
                    updateState(state.value.copy(isSendBtnLoading = true))
                    // Spaces are collapsed only at send time, so the state keeps the raw input as
                    // typed.
                    if (repository.sendAdvClaim(
                            claimAdvRoute.bannerId,
                            state.value.claimText.collapseSpaces()
                        ).isSuccess
                    ) {
                        // Sent only on success; a failed send closes the dialog with no event.
                        EventBus.send(GlobalEvent.ShowSuccessSendClaim)
                    }
                    // Runs after the result is known, on success and failure alike.
                    CommonNavigator.navigateBack()
                }
            }
            is ClaimAdvInfoScreenEvent.OnTextChanged -> {
                // Stores the text exactly as typed on every change.
                updateState(state.value.copy(claimText = viewEvent.text))
            }
        }
    }


}
