/*
 * Drives the invite-a-friend screen: it turns screen events into state updates, one-off UI actions
 * sent with sendEvent, and navigation. LoadData starts the banner and profile loads side by side.
 * Only users with orders then get the referral link and the invited-friends list, which are
 * fetched together and mapped to statuses and a remaining-invitations count. The shareInProgress
 * flag links a share request to the next resume, so the thank-you sheet appears after the user
 * comes back. A global EventBus collector feeds contact picks and permission grants from other
 * screens back into this state.
 */
package ru.renrevia.feature.invitefriend.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus
import ru.renrevia.domain.core.models.invitefriend.FriendInvitationStatus
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendByNumberModel
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendViewState
import ru.renrevia.feature.invitefriend.domain.model.InvitedFriendModel
import ru.renrevia.feature.invitefriend.domain.repository.IInviteFriendsRepository
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.extensions.formatPhoneMask
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Holds the screen state in the base class's state, and each update rebuilds it with copy from the
 * current value.
 */
class InviteFriendViewModel(
    private val profileRepository: IProfileRepository,
    private val inviteFriendsRepository: IInviteFriendsRepository,
    private val bannerRepository: IBannerRepository,
) : BaseSharedViewModel<InviteFriendViewState, InviteFriendScreenAction, InviteFriendScreenEvent>(InviteFriendViewState()) {
    /**
     * Set when the share-by-networks action is sent and cleared on the next CheckAfterResumeEvent,
     * so one share produces one thank-you sheet.
     */
    private var shareInProgress = false
    /**
     * Upper bound for invitations; loadInviteFriendInfo subtracts the invited count from it.
     */
    private val maxInvitedFriends = 100

    init {
        viewModelScope.launch {
            // Runs for as long as viewModelScope does; events of other types are ignored.
            EventBus.events.collect { event ->
                if (event is GlobalEvent.SelectedInvitedFriendPhoneNumber) {
                    // A phone chosen on the contacts list goes through the same path as typing, so
                    // it also clears any error text.
                    onPhoneChanged(event.phoneNumber)
                } else if (event == GlobalEvent.ContactsPermissionGranted) {
                    // A grant reported through the bus opens the contacts list directly, like the
                    // GRANTED case in proceedPermissionStatus.
                    CommonNavigator.navigate(Route.ContactsList, false)
                }
            }
        }
    }

    /**
     * A failed request yields an empty list, so the screen then shows zero invited friends rather
     * than an error.
     */
    private suspend fun loadInvitedFriend() = inviteFriendsRepository.getInvitedFriends().getOrNull() ?: emptyList()

    /**
     * Strips double quotes from the returned id before putting it into the link; a failed request
     * gives an empty string, not null.
     */
    private suspend fun loadReferralLink() = inviteFriendsRepository.getReferralLink().getOrNull()?.replace("\"", "")
        ?.let { "https://shop.example/?referal_id=$it&type=app" }.orEmpty()

    override fun onEvent(event: InviteFriendScreenEvent) {
        when (event) {
            is InviteFriendScreenEvent.OnBackClick -> CommonNavigator.navigateBack()

            is InviteFriendScreenEvent.LoadData -> {
                // Separate coroutines, so the banner and the user info load in parallel, and a
                // slow one does not hold up the other.
                viewModelScope.launch { loadTopBanner() }
                viewModelScope.launch { loadUserInfo() }

            }

            is InviteFriendScreenEvent.CheckAfterResumeEvent -> {
                // Returning from sharing the link: thank the user once
                if (shareInProgress) {
                    // Cleared before the sheet is requested, so a later resume without a new share
                    // shows nothing.
                    shareInProgress = false
                    state.value = state.value.copy(
                        invitationMethod = InvitationMethod.ByLink
                    )
                    // Marking the method ByLink lets the thank-you sheet tell a link share from a
                    // phone invite.
                    sendEvent(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet())
                }
            }

            is InviteFriendScreenEvent.ShowFullActionInfoClick -> CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM), false)
            is InviteFriendScreenEvent.ShareReferralLinkInNets -> {
                // Shares whatever referralLink is in state at this moment, which is an empty
                // string if the link has not loaded or failed.
                sendEvent(InviteFriendScreenAction.ShareReferralLinkByNets(state.value.referralLink))
                shareInProgress = true
            }

            is InviteFriendScreenEvent.ShareReferralLinkByPhone -> sendEvent(InviteFriendScreenAction.ShareReferralLinkByPhone())
            is InviteFriendScreenEvent.SetPermissionStatus -> {
                // Launched because proceedPermissionStatus suspends on its delay.
                viewModelScope.launch { proceedPermissionStatus(event.permissionStatus) }
            }
            is InviteFriendScreenEvent.RefuseContactsPermission -> sendEvent(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet())
            is InviteFriendScreenEvent.ProvideContactsPermissionInSettings -> sendEvent(InviteFriendScreenAction.ProvideContactsPermissionInSettings)
            is InviteFriendScreenEvent.CloseThankInviteFriendDialog -> sendEvent(InviteFriendScreenAction.CloseThankInviteFriendDialog)
            is InviteFriendScreenEvent.ClosePermissionDeniedDialog -> sendEvent(InviteFriendScreenAction.ClosePermissionDeniedDialog)
            is InviteFriendScreenEvent.CloseGetPermissionDialog -> sendEvent(InviteFriendScreenAction.CloseGetPermissionDialog)
            is InviteFriendScreenEvent.InviteFriendClick -> viewModelScope.launch { inviteFriendByPhone() }
            is InviteFriendScreenEvent.CheckContactPermissionState -> sendEvent(InviteFriendScreenAction.CheckContactsPermission())
            is InviteFriendScreenEvent.OnPhoneChange -> onPhoneChanged(event.phone)
        }
    }

    /**
     * Editing the number clears the previous server error, so a stale message does not stay under
     * the new input.
     */
    private fun onPhoneChanged(phone: String) {
        state.value = state.value.copy(
            inviteFriendByNumberModel = state.value.inviteFriendByNumberModel.copy(
                phone = phone,
                errorText = null
            )
        )
    }

    private suspend fun inviteFriendByPhone() {

        // Sends the phone exactly as it is in state; no checks are made here.
        inviteFriendsRepository.createInviteUser(state.value.inviteFriendByNumberModel.phone)
            .onSuccess {
                // On success the field is emptied and the method set to ByPhone before the
                // thank-you sheet is requested.
                state.value = state.value.copy(
                    inviteFriendByNumberModel = state.value.inviteFriendByNumberModel.copy(
                        phone = "",
                        errorText = null
                    ),
                    invitationMethod = InvitationMethod.ByPhone
                )
                sendEvent(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet())
                // Starts a new coroutine and does not wait for it, so the list and the remaining
                // count refresh after the sheet has been requested.
                loadInviteFriendInfo()
            }.onFailure { e ->
                e.toResponseError()?.let { error ->
                    state.value = state.value.copy(
                        inviteFriendByNumberModel = state.value.inviteFriendByNumberModel.copy(
                            errorText = error.alertError?.message
                        )
                    )
                }
            }


    }

    private suspend fun loadTopBanner() {
        bannerRepository.getPosters(BannerTypeParam.InviteFriend, null).let { banners ->

            if (banners.isEmpty()) {
                // An empty result leaves any banners already in state untouched.
                return
            }

            state.value = state.value.copy(
                banners = banners
            )
        }
    }

    private suspend fun loadUserInfo() {
        profileRepository.loadUserInfo(false).let {
            // A missing profile counts as no orders.
            val hasOrders = it.prof?.hasOrders ?: false
            if (hasOrders) {
                // Users with orders get the full referral data; everyone else only gets
                // hasOrders=false.
                loadInviteFriendInfo()
            } else {
                state.value = state.value.copy(
                    isLoading = true,
                    hasOrders = hasOrders
                )
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    private fun loadInviteFriendInfo() = viewModelScope.launch {
        // Both requests start before either is awaited, so they overlap; the link is awaited only
        // at the final state write.
        val linkDeferred = async { loadReferralLink() }
        val friends = async { loadInvitedFriend() }
        // Newest expiry first by string comparison; null validUntil values sort last.
        val invitedUsers = friends.await().sortedByDescending { it.validUntil }

        val invitedFriends = invitedUsers.map { invitedUser ->
            val validUntil = invitedUser.validUntil
            // A friend with no expiry is never valid.
            val isValid = if (validUntil.isNullOrBlank()) {
                false
            } else {
                try {
                    // Valid only while today's local date is strictly before the expiry's local
                    // date, both in the device time zone: an expiry that falls on today already
                    // counts as expired.
                    val target = Instant.parse(validUntil)
                        .toLocalDateTime(TimeZone.currentSystemDefault()).date
                    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    now < target
                } catch (e: Exception) {
                    // A malformed date sends an error banner for each such friend and marks that
                    // friend invalid.
                    EventBus.send(GlobalEvent.ShowErrorBanner(ErrorBannerData.Unknown(null, Clock.System.now().toEpochMilliseconds())))
                    false
                }
            }

            // An order wins over everything. Registration counts only while valid. Any invalid
            // friend without an order is ConfirmationTimeIsOver even if registered, and a valid
            // friend without a registration date stays UnRegistered.
            val status = when {
                !invitedUser.orderDate.isNullOrEmpty() -> FriendInvitationStatus.MadeOrder
                !invitedUser.regDate.isNullOrEmpty() && isValid -> FriendInvitationStatus.Registered
                !isValid -> FriendInvitationStatus.ConfirmationTimeIsOver
                else -> FriendInvitationStatus.UnRegistered
            }
            InvitedFriendModel(
                id = invitedUser.id.orEmpty(),
                phone = invitedUser.custPhone.orEmpty().formatPhoneMask(),
                validUntil = invitedUser.validUntil.formatDate(desiredFormat = "dd MMMM yyyy").orEmpty(),
                regDate = invitedUser.regDate.formatDate(desiredFormat = "dd MMMM yyyy").orEmpty(),
                invitationStatus = status,
            )
        }

        // For example, 40 friends leave 60 invitations, while 103 friends would give -3, which is
        // clamped to 0 and marks the limit as reached.
        val availableToInvite = maxOf(maxInvitedFriends - invitedFriends.size, 0)
        val inviteFriendByNumberModel = InviteFriendByNumberModel(
            availableFriendInvitationsCount = availableToInvite,
            isInvitationsLimitReached = availableToInvite == 0,
            phone = "",
            errorText = null
        )

        // Also resets the phone field and error text, because the model is rebuilt from scratch.
        state.value = state.value.copy(
            hasOrders = true,
            isLoading = true,
            invitedFriendCount = invitedFriends.size,
            referralLink = linkDeferred.await(),
            inviteFriendByNumberModel = inviteFriendByNumberModel,
            invitedFriends = invitedFriends
        )
    }

    private suspend fun proceedPermissionStatus(contactPermissionStatus: ContactPermissionStatus) {
        // Waits 100 ms before acting on the status.
        delay(100.milliseconds)
        when (contactPermissionStatus) {
            ContactPermissionStatus.GRANTED -> {
                // The permission dialog is closed before moving to the contacts list.
                sendEvent(InviteFriendScreenAction.ClosePermissionsDialog)
                CommonNavigator.navigate(Route.ContactsList, false)
            }
            // Any status other than GRANTED or NOT_DETERMINED is handled as denied.
            ContactPermissionStatus.NOT_DETERMINED -> sendEvent(InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet())
            else -> sendEvent(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet())
        }
    }
}
