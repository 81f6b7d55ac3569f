/*
 * View model for the claim dialog. It keeps the typed text in state. On submit it sends the text,
 * with spaces collapsed, and the route's banner id through the repository. It posts a global
 * success event only if the send succeeds, and it closes the dialog either way.
 */
package ru.renrevia.feature.advinfo.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoScreenAction
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoScreenEvent
import ru.renrevia.feature.advinfo.domain.model.ClaimAdvInfoViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ClaimAdvViewModel(
    private val route: Route.ClaimAdv,
    private val repository: IClaimRepository
): BaseSharedViewModel<ClaimAdvInfoViewState, ClaimAdvInfoScreenAction, ClaimAdvInfoScreenEvent>(
    ClaimAdvInfoViewState(
        isSendBtnLoading = false,
        claimText = ""
    )
) {
    override fun onEvent(event: ClaimAdvInfoScreenEvent) {
        when (event) {
            ClaimAdvInfoScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            ClaimAdvInfoScreenEvent.SendClaim -> {
                viewModelScope.launch {
                    // Set before the repository call so the UI shows progress for the whole
                    // request. It is not cleared afterwards because the dialog closes.
                    state.value = state.value.copy(
                        isSendBtnLoading = true
                    )
                    val text = state.value.claimText.collapseSpaces()
                    val res = repository.sendAdvClaim(
                        idAdv = route.bannerId,
                        text = text
                    )
                    if (res.isSuccess) {
                        EventBus.send(GlobalEvent.ShowSuccessSendClaim)
                    }
                    CommonNavigator.navigateBack()
                }
            }
            is ClaimAdvInfoScreenEvent.OnTextChanged -> {
                // Stores the raw text; spaces are collapsed only at send time.
                state.value = state.value.copy(
                    claimText = event.text
                )
            }
        }
    }
}
