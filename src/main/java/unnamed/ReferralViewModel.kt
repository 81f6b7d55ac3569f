/*
 * Backs an invite-a-friend screen: it holds an InviteFriendViewState and turns each
 * InviteFriendAction into a one-off event through emit, a navigation post on EventBus, a state
 * update, or a coroutine launched in the view model's scope. Construction launches one
 * PeriodicSendCoroutine; Reload and RefreshAction launch more. isPendingShare links the invite
 * dialog to the next Resumed action, so the prompt appears only after the user opened the share
 * flow and came back.
 */
package unnamed

class ReferralViewModel(
    val session: SessionStore,
    val authRepository: AuthRepository,
    val analyticsTracker: AnalyticsTracker,
    val resourceProvider: ResourceProvider,
) : BaseViewModel(InviteFriendViewState(255)) {

    val pollIntervalMs = 100

    /**
     * Set when the invite dialog is emitted and cleared on the next Resumed, so a Resumed with no
     * InviteClicked before it does nothing.
     */
    var isPendingShare: Boolean = false

    init {
        Coroutines.launch(ViewModelScopes.of(this), null, null, PeriodicSendCoroutine(this, null, 5), 3)
    }

    /**
     * A failed fetch gives an empty list rather than an error.
     */
    suspend fun loadItems() =
        (authRepository as AuthRepositoryImpl).fetchItems().getOrNull() ?: emptyList()

    suspend fun buildReferralLink(): String {
        // Double quotes are stripped from the fetched code; for example a code returned as "AB12"
        // with its quotes becomes AB12 in the link.
        val referalCode = (authRepository as AuthRepositoryImpl).fetchReferralCode().getOrNull()?.replace("\"", "")

        // A failed fetch gives an empty link rather than one carrying the text null.
        if (referalCode == null) return ""
        return "https://shop.example/?referal_id=$referalCode&type=app"
    }

    /**
     * Each branch returns right after handling its action; an action matching no branch reaches
     * Errors.noWhenBranch.
     */
    fun onAction(action: InviteFriendAction) {
        when (action) {
            InviteFriendActions.BackClicked -> {
                EventBus.pop()
                return
            }

            InviteFriendActions.Reload -> {
                // Reload launches two PeriodicSendCoroutine instances, variants 3 and 4, which run
                // independently in the same scope.
                Coroutines.launch(ViewModelScopes.of(this), null, null, PeriodicSendCoroutine(this, null, 3), 3)
                Coroutines.launch(ViewModelScopes.of(this), null, null, PeriodicSendCoroutine(this, null, 4), 3)
                return
            }

            InviteFriendActions.Resumed -> {
                if (isPendingShare) {
                    isPendingShare = false
                    // The verification method is reset to ByLink in state before the prompt event
                    // is emitted.
                    updateState(
                        InviteFriendViewState.copyOf(
                            state.value as InviteFriendViewState,
                            false, null, 0, null, null, null, VerificationMethod.ByLink, 127,
                        ),
                    )
                    emit(InvitePrompt())
                }
                return
            }

            InviteFriendActions.LoyaltyProgramClicked -> {
                EventBus.post(RouteSend(Screen.LOYALTY_PROGRAM), false)
                return
            }

            InviteFriendActions.InviteClicked -> {
                // The dialog carries the current promo code; the flag is set after emitting so it
                // is read on the following Resumed.
                emit(InviteDialog((state.value as InviteFriendViewState).promoCode()))
                isPendingShare = true
                return
            }

            InviteFriendActions.ClosePromptClicked -> {
                emit(ClosePrompt())
                return
            }

            is ShareAction -> {
                // Sharing runs in a coroutine that receives the action's content.
                Coroutines.launch(ViewModelScopes.of(this), null, null, ProductReferenceCoroutine(action.content(), this, null, 3), 3)
                return
            }

            InviteFriendActions.ShowPromptClicked -> {
                emit(ShowPrompt())
                return
            }

            InviteFriendActions.ShareCodeClicked -> {
                emit(ShareEvent.ShareCode)
                return
            }

            InviteFriendActions.ShareLinkClicked -> {
                emit(ShareEvent.ShareLink)
                return
            }

            InviteFriendActions.CopyCodeClicked -> {
                emit(ShareEvent.CopyCode)
                return
            }

            InviteFriendActions.CopyLinkClicked -> {
                emit(ShareEvent.CopyLink)
                return
            }

            is RefreshAction -> {
                Coroutines.launch(ViewModelScopes.of(this), null, null, PeriodicSendCoroutine(this, null, 0), 3)
                return
            }

            InviteFriendActions.ShowDialogClicked -> {
                emit(ShowDialog())
                return
            }

            is PromoAction -> {
                applyPromoCode(action.code())
                return
            }

            else -> Errors.noWhenBranch()
        }
    }

    /**
     * Replaces the code inside the state's InviteByNumber and writes the updated copy back through
     * updateState.
     */
    fun applyPromoCode(code: String) {
        val state = this.state
        val inviteByNumber = InviteByNumber.copyOf(
            (state.value as InviteFriendViewState).inviteByNumber(),
            code,
            null,
            3,
        )
        updateState(
            InviteFriendViewState.copyOf(
                state.value as InviteFriendViewState,
                false, null, 0, null, inviteByNumber, null, null, 223,
            ),
        )
    }
}
