/*
 * Drives the claim dialog on a shared state that starts with empty text and no loading. Text edits
 * are copied into that state. Sending sets the loading flag, then passes the collapsed text with
 * the route's review id and type to the repository. A global success event is broadcast only when
 * the result succeeds, and the dialog then navigates back either way. Closing navigates back
 * without sending.
 */
package ru.renrevia.feature.claimreview.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.renrevia.feature.claimreview.domain.model.ClaimReviewScreenAction
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewScreenEvent
import ru.renrevia.feature.claimreview.domain.model.ClaimReviewViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ClaimReviewViewModel(
    private val sendClaimRoute: Route.SendClaim,
    private val claimRepository: IClaimRepository,
) : BaseSharedViewModel<ClaimReviewViewState, ClaimReviewScreenAction, ClaimReviewScreenEvent>(
    ClaimReviewViewState(
        isSendBtnLoading = false,
        claimText = ""
    )
) {

    override fun onEvent(event: ClaimReviewScreenEvent) {
        when (event) {
            is ClaimReviewScreenEvent.OnTextChanged -> {
                // Stores the raw text; spaces are collapsed only at send time.
                state.value = state.value.copy(claimText = event.text)
            }

            ClaimReviewScreenEvent.SendClaim -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isSendBtnLoading = true)
                    // Reads the latest state, so every edit made before the send is included.
                    val text = state.value.claimText.collapseSpaces()
                    val response = claimRepository.sendClaim(
                        sendClaimRoute.reviewId,
                        sendClaimRoute.type,
                        text
                    )

                    // A failed result skips the success event but still falls through to the
                    // navigation below.
                    if (response.isSuccess)
                        EventBus.send(GlobalEvent.ShowSendReviewClaimSuccess)

                    // Close the dialog whether or not the claim was sent
                    CommonNavigator.navigateBack()
                }
            }

            ClaimReviewScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }

}
