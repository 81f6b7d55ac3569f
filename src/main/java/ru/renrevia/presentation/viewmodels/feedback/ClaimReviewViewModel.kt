/*
 * Backs a dialog that sends a claim about a review. Text changes are stored in the state as typed.
 * The send event sets loading, collapses spaces in the text and submits it with the route's
 * reviewId and type. Success posts a global event, and the dialog then closes whatever the result.
 * Close only navigates back.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.domain.feedback.models.claimreview.ClaimReviewScreenAction
import ru.renrevia.domain.feedback.models.claimreview.ClaimReviewScreenEvent
import ru.renrevia.domain.feedback.models.claimreview.ClaimReviewViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ClaimReviewViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ClaimReviewViewState, ClaimReviewScreenAction, ClaimReviewScreenEvent>(
        ClaimReviewViewState()
    ) {

    private val claimRepository: IClaimRepository = Inject.instance<IClaimRepository>()
    /**
     * The route's reviewId is passed to the repository as its projectId argument.
     */
    private val sendClaimRoute = savedStateHandle.toRoute<Route.SendClaim>()

    override fun onEvent(viewEvent: ClaimReviewScreenEvent) {
        when (viewEvent) {
            ClaimReviewScreenEvent.CloseDialog -> {
                CommonNavigator.navigateBack()
            }
            ClaimReviewScreenEvent.SendClaim -> {
                viewModelScope.launch {
                    updateState(currentState.copy(isSendBtnLoading = true))
                    // Only the sent text has its spaces collapsed. The view state keeps the raw input.
                    val claimText = currentState.claimText.collapseSpaces()
                    claimRepository.sendClaim(
                        projectId = sendClaimRoute.reviewId,
                        type = sendClaimRoute.type,
                        text = claimText
                    ).onSuccess { EventBus.send(GlobalEvent.ShowSendReviewClaimSuccess) }
                    // This runs after the call whether it succeeded or failed. On failure the
                    // dialog closes without a message, and isSendBtnLoading is not reset here.
                    CommonNavigator.navigateBack()
                }
            }
            is ClaimReviewScreenEvent.OnTextChanged -> {
                // The text is stored without any check, and no button-enabled flag is computed
                // from it in this view model.
                updateState(currentState.copy(claimText = viewEvent.text))
            }
        }
    }
}
