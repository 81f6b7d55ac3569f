/*
 * Runs one referral-screen action selected by phase, each working on the shared view model by
 * reading state.value and writing copies back through updateState. Phase 0 sends an invite to the
 * entered phone, phases 1 and 2 delegate to the view model, phase 3 loads invited friends, phase 4
 * checks whether the profile has orders, and any other phase collects event-bus events.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProfileActionsContinuation(
    private val phase: Int,
    private val viewModel: ReferralViewModel
) {
    suspend fun invokeSuspend(): Any?
    {
       return when(phase) {
            0 -> {
               val phoneModel = viewModel.state.value.inviteFriendByNumberModel
                val phone = phoneModel.phone
                val result = viewModel.authRepository.sendInvite(phone)

                // On success the id is emptied, the error cleared and the method set to ByPhone;
                // on failure state changes only when NetworkErrorMapper classifies the throwable.
                result.fold(
                    onSuccess = {
                        val referralId = viewModel.state.value.inviteFriendByNumberModel.copy(
                            inviteFriendByNumberId = "",
                            inviteFriendByNumberError = null
                        )
                        viewModel.updateState(
                            viewModel.state.value.copy(
                                inviteFriendByNumberModel = referralId,
                                invitationMethod = VerificationMethod.ByPhone
                            )
                        )
                        viewModel.setConfig(LinkLoadingConfig(0))
                        viewModel.viewModelScope.launch {
                            // Launched in viewModelScope, so invokeSuspend returns without waiting
                            // for sendEvent.
                            viewModel.sendEvent()
                        }
                    },
                    onFailure = { throwable ->
                        val classified = NetworkErrorMapper.classify(throwable)
                        if (classified != null) {
                            val inviteModel = viewModel.state.value.inviteFriendByNumberModel
                            // If the classified error has no details, the message becomes null and
                            // any earlier error text is cleared.
                            val updatedModel = inviteModel.copy(inviteFriendByNumberError = classified.details()?.message)
                            viewModel.updateState(
                                viewModel.state.value.copy(
                                    inviteFriendByNumberModel = updatedModel
                                )
                            )
                        }
                    }
                )
            }

            1 -> {
                viewModel.loadItems()
            }

            2 -> {
                viewModel.buildReferralLink()
            }

            3 -> {
                val friends = EventLogger.loadList(viewModel.analyticsTracker, ListType.InviteFriend)
                // Returning early on an empty list keeps whatever invitedFriends the state already
                // held.
                if (friends.isEmpty()) {
                    return Unit
                }
                viewModel.updateState(
                    viewModel.state.value.copy(
                        invitedFriends = friends
                    )
                )
            }

            4 -> {
                val result = ProfileSource.load(viewModel.session)
                val hasOrders = result.profile?.hasOrders

                // Comparing with true treats a null profile or null hasOrders as no orders, which
                // only stops the loading indicator.
                if (hasOrders == true) {
                    viewModel.viewModelScope.launch {
                        viewModel.sendEvent()
                    }
                } else {
                    viewModel.updateState(viewModel.state.value.copy(isLoading = false))
                }
            }

            else ->
            {
                val actionHandler = DispatchersProvider.eventBus.events
                val handler = ActionHandler(22, viewModel)
                // Never returns normally; stays suspended while collecting
                actionHandler.collect(handler)
            }
        }
    }
}
