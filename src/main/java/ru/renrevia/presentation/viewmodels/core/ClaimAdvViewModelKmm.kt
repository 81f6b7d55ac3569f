/*
 * Drives a claim screen: the UI sends AdvClaimEvent values to obtainEvent, which stores edited
 * text, navigates back or submits the claim. Submission takes bannerId from the Route.ClaimAdv
 * restored out of SavedStateHandle, disables the button in viewStateFlow and calls
 * IClaimRepository in the view-model scope. Success emits an OpenSuccessView action, and the
 * screen navigates back whether or not the call succeeded.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.kodein.di.direct
import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.Strings

abstract class ClaimAdvViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val claimRepo: IClaimRepository = Inject.di.instance()
    private val navParam = savedStateHandle.toRoute<Route.ClaimAdv>()
    /**
     * Holds the last EditClaimText value; if SendClaim arrives before any edit, an empty claim
     * text is sent.
     */
    private var text = ""

    /**
     * There is no replay, so an action emitted with no collector is lost. One buffer slot lets
     * tryEmit succeed while a collector is busy, and tryEmit drops the action once that slot is
     * full.
     */
    private val _viewAction =
        MutableSharedFlow<AdvClaimAction>(
            replay = 0,
            extraBufferCapacity = 1,
        )
    val viewAction = _viewAction.asSharedFlow()

    private val _viewState = MutableStateFlow(AdvClaimScreenState())
    val viewStateFlow = _viewState.asStateFlow()
    private var viewState: AdvClaimScreenState
        get() = _viewState.value
        set(value) {
            _viewState.value = value
        }

    fun obtainEvent(event: AdvClaimEvent) {
        when (event) {
            is AdvClaimEvent.EditClaimText -> editText(event.text)
            AdvClaimEvent.Dismiss -> dismiss()
            AdvClaimEvent.SendClaim -> sendClaim()
        }
    }

    private fun sendClaim() {
        // Set before the launch so the UI can block repeat taps; nothing here sets it back to
        // true.
        viewState = viewState.copy(isButtonEnable = false)
        launchViewModelScope {
            claimRepo.sendAdvClaim(navParam.bannerId, text.trimRepeatWhitesSpace()).onSuccess {
                val message = Strings.get("claim_success_text")
                _viewAction.tryEmit(AdvClaimAction.OpenSuccessView(message))
            }
            // Runs after the repository call whatever its result, so a failed send also closes the
            // screen, without emitting any action.
            dismiss()
        }
    }

    private fun editText(text: String) {
        this.text = text
    }

    private fun dismiss() {
        CommonNavigator.navigateBack()
    }
}
