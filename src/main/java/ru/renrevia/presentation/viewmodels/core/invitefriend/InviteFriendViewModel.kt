/*
 * Drives the invite-a-friend screen by turning screen events into state updates, one-shot UI
 * actions and navigation calls, and fills the state from the banner, profile and invite
 * repositories. On LoadData, banners and the user profile load at the same time. Only a user with
 * orders gets the referral link and the invited-friend list, which are fetched concurrently and
 * mapped into display models with a status each and a count of remaining invites. Phone input
 * arrives both from the screen and from contact picks posted on the global event bus, and both
 * paths go through updatePhone. A flag set when the link is shared to other apps is read on the
 * next resume to show the thank-you sheet.
 */
package ru.renrevia.presentation.viewmodels.core.invitefriend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.invitefriend.domain.repository.IInviteFriendsRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus
import ru.renrevia.domain.core.models.invitefriend.FriendInvitationStatus
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendByNumberModel
import ru.renrevia.domain.core.models.invitefriend.InviteFriendScreenAction
import ru.renrevia.domain.core.models.invitefriend.InviteFriendScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendViewState
import ru.renrevia.domain.core.models.invitefriend.InvitedFriendModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.formatPhone
import ru.renrevia.utils.formatDateString
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class InviteFriendViewModel :
    BaseSharedViewModel<InviteFriendViewState, InviteFriendScreenAction, InviteFriendScreenEvent>(
        InviteFriendViewState(),
    ) {
    /**
     * Dependencies are resolved from the DI container when the view model is constructed, so each
     * needs a binding before the screen opens.
     */
    private val profileRepository: IProfileRepository = Inject.directDI().instance()
    private val inviteFriendsRepository: IInviteFriendsRepository = Inject.directDI().instance()

    private val bannerRepository: IBannerRepository = Inject.directDI().instance()

    /**
     * Upper bound on invited friends; the remaining count shown is this minus the loaded list
     * size, floored at zero.
     */
    private val friendsLimit = 100

    /**
     * Set when the link goes to the share flow and cleared on the next CheckAfterResumeEvent, so
     * coming back after a share shows the thank-you sheet once per share; it lives only in memory.
     */
    private var isLinkSharePending = false

    init {
        // Collects global events for the lifetime of viewModelScope; a number picked on the
        // contacts list arrives here, replaces the typed number and clears any error.
        viewModelScope.launch {
            EventBus.events.collect { event ->
                if (event is GlobalEvent.SelectedInvitedFriendPhoneNumber) {
                    updatePhone(event.phone)
                }
            }
        }
    }

    override fun handleViewEvent(viewEvent: InviteFriendScreenEvent) {
        when (viewEvent) {
            InviteFriendScreenEvent.LoadData -> {
                viewModelScope.launch {
                    val banners = bannerRepository.getBanners(BannerTypeParam.InviteFriend, null)

                    // An empty result leaves the banners already in state untouched instead of
                    // clearing them.
                    if (banners.isEmpty()) return@launch

                    updateState(
                        state = currentState().copy(
                            baners = banners,
                        ),
                    )
                }

                // Runs beside the banner job and neither waits for the other, so their state
                // updates can land in either order.
                viewModelScope.launch {
                    profileRepository.loadUserInfo(false).also {
                        (it.prof?.hasOrders ?: false).let {
                            // With orders, isLoading and hasOrders are set inside
                            // loadInviteFriendInfo once both requests finish; without orders the
                            // loader is turned off here and friend data is never requested.
                            if (it) {
                                viewModelScope.launch {
                                    loadInviteFriendInfo()
                                }
                            } else {
                                updateState(
                                    state = currentState().copy(
                                        hasOrders = it,
                                        isLoading = false,
                                    ),
                                )
                            }
                        }
                    }
                }
            }

            InviteFriendScreenEvent.CheckAfterResumeEvent -> {
                // Only a resume that follows ShareReferralLinkInNets gets here, and clearing the
                // flag first keeps later resumes from showing the sheet again.
                if (isLinkSharePending) {
                    isLinkSharePending = false
                    updateState(
                        state.value.copy(
                            invitationMethod = InvitationMethod.ByLink,
                        ),
                    )
                    sendAction(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet)
                }
            }

            is InviteFriendScreenEvent.InviteFriendClick -> {
                viewModelScope.launch {
                    // The number is sent exactly as typed or picked, with no check in this class.
                    val phone =
                        state.value.inviteFriendByNumberModel.phone
                    val result = inviteFriendsRepository.sendInvite(phone)
                    result
                        .onSuccess {
                            // On success the field is emptied and its error cleared, ByPhone is
                            // recorded for the thank-you sheet, and the list is reloaded so the
                            // new friend and the smaller remaining count appear.
                            val model =
                                currentState().inviteFriendByNumberModel.copy(
                                    phone = "",
                                    errorMessage = null,
                                )

                            updateState(
                                state =
                                    state.value.copy(
                                        invitationMethod = InvitationMethod.ByPhone,
                                        inviteFriendByNumberModel = model,
                                    ),
                            )
                            sendAction(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet)
                            viewModelScope.launch {
                                loadInviteFriendInfo()
                            }
                        }
                        .onFailure { e ->
                            e.toResponseError()?.let {
                                val model =
                                    currentState().inviteFriendByNumberModel.copy(
                                        errorMessage = it.alertError()?.message,
                                    )

                                updateState(
                                    state = state.value.copy(inviteFriendByNumberModel = model),
                                )
                            }
                        }
                }
            }

            InviteFriendScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is InviteFriendScreenEvent.OnPhoneChange -> {
                updatePhone(viewEvent.phone)
            }

            InviteFriendScreenEvent.RefuseContactsPermission -> {
                sendAction(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet)
            }

            InviteFriendScreenEvent.ShareReferralLinkByPhone -> {
                // Unlike the share to other apps, this action carries no link and does not set
                // isLinkSharePending.
                sendAction(
                    InviteFriendScreenAction.ShareReferralLinkByPhone(),
                )
            }

            InviteFriendScreenEvent.ShareReferralLinkInNets -> {
                sendAction(
                    InviteFriendScreenAction.ShareReferralLinkByNets(
                        referralLink = state.value.referralLink,
                    ),
                )
                // Marks that the next resume should show the thank-you sheet with the ByLink
                // method.
                isLinkSharePending = true
            }

            InviteFriendScreenEvent.ShowFullActionInfoClick -> {
                CommonNavigator.navigate(
                    Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM),
                    false,
                )
            }

            is InviteFriendScreenEvent.SetPermissionStatus -> {
                viewModelScope.launch {
                    // The status is acted on 100 ms after the event, inside a coroutine, so the
                    // handler returns before any action is sent.
                    delay(100)
                    // GRANTED closes the dialog and opens the contacts list, NOT_DETERMINED asks
                    // for permission, and any other status shows the denied sheet.
                    when (viewEvent.status) {
                        ContactPermissionStatus.GRANTED -> {
                            sendAction(InviteFriendScreenAction.ClosePermissionsDialog)
                            CommonNavigator.navigate(Route.ContactsList, false)
                        }
                        ContactPermissionStatus.NOT_DETERMINED -> {
                            sendAction(InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet)
                        }
                        else -> {
                            sendAction(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet)
                        }
                    }
                }
            }

            InviteFriendScreenEvent.ProvideContactsPermissionInSettings -> {
                sendAction(InviteFriendScreenAction.ProvideContactsPermissionInSettings)
            }

            InviteFriendScreenEvent.CloseThankInviteFriendDialog -> {
                sendAction(InviteFriendScreenAction.CloseThankInviteFriendDialog)
            }

            InviteFriendScreenEvent.ClosePermissionDeniedDialog -> {
                sendAction(InviteFriendScreenAction.ClosePermissionDeniedDialog)
            }

            InviteFriendScreenEvent.CloseGetPermissionDialog -> {
                sendAction(InviteFriendScreenAction.CloseGetPermissionDialog)
            }
            InviteFriendScreenEvent.CheckContactPermissionState -> {
                sendAction(InviteFriendScreenAction.CheckContactsPermission())
            }
        }
    }

    /**
     * Public so the screen event and the event bus collector share it; every edit clears
     * errorMessage so a server error does not stay under a number it was not about.
     */
    fun updatePhone(phone: String) {
        val model =
            state.value.inviteFriendByNumberModel.copy(
                phone = phone,
                errorMessage = null,
            )

        updateState(
            state = state.value.copy(inviteFriendByNumberModel = model),
        )
    }

    private fun currentState(): InviteFriendViewState = state.value

    /**
     * A failed request yields an empty list, so the screen shows no friends and the full limit
     * remaining rather than an error.
     */
    private suspend fun loadInvitedFriend(): List<InvitedUserResponse> =
        inviteFriendsRepository.getInvitedFriends().getOrNull() ?: emptyList()

    private suspend fun loadReferralLink(): String {
        val referral = (inviteFriendsRepository.getInviteLink()).getOrNull()

        // Quotes are stripped from the returned id before it is put into the link's query; a
        // failed request yields an empty string, not a link.
        return referral?.replace("\"", "")?.let { "https://store.example/?referal_id=$it&type=app" }.orEmpty()
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun loadInviteFriendInfo() {
        // coroutineScope waits for both requests; both loaders turn Result failures into defaults,
        // so only exceptions thrown outside the Result would cancel the other request and
        // propagate.
        coroutineScope {
            val linkDeferred = async { loadReferralLink() }
            val friends = async { loadInvitedFriend() }

            val referralLink = linkDeferred.await()
            val invitedFriends = friends.await()

            val newInvitedFriendInfo =
                invitedFriends
                    .sortedByDescending {
                        it.createdAt
                    }.map {
                        var canRegister = false
                        val registerDateTime = it.arrivalDt
                        val pendingRegistrationDateTime = it.createdAt

                        // The invitation stays open until the day stored in createdAt
                        if (!pendingRegistrationDateTime.isNullOrBlank()) {
                            // A parse failure is reported as a crash analytics event and leaves
                            // canRegister false, so that friend shows as ConfirmationTimeIsOver
                            // unless they made an order.
                            try {
                                val deadlineDate =
                                    Instant
                                        .parse(pendingRegistrationDateTime)
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                        .date

                                val currentDate =
                                    Clock.System
                                        .now()
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                        .date

                                // Compares calendar dates in the device time zone: with a deadline
                                // date D, any time on the day before D gives true, while any time
                                // on D gives false.
                                if (currentDate < deadlineDate) {
                                    canRegister = true
                                }
                            } catch (e: Exception) {
                                EventBus.sendEvent(GlobalEvent.SendCrashlyticsEvent(e))
                            }
                        }

                        // Order matters: a first order wins even past the deadline, a registration
                        // date counts only while the window is open, and a registered friend past
                        // the deadline falls to ConfirmationTimeIsOver.
                        val friendInvitationStatus =
                            when {
                                !it.firstOrderId.isNullOrEmpty() -> FriendInvitationStatus.MadeOrder
                                !registerDateTime.isNullOrEmpty() && canRegister -> FriendInvitationStatus.Registered
                                canRegister -> FriendInvitationStatus.UnRegistered
                                else -> FriendInvitationStatus.ConfirmationTimeIsOver
                            }

                        // A missing name or phone becomes an empty string, as does any date for
                        // which formatDateString returns null.
                        InvitedFriendModel(
                            name = it.name ?: "",
                            phone = (it.phone ?: "").formatPhone(),
                            pendingRegistrationDate =
                                pendingRegistrationDateTime.formatDateString(
                                    "dd MMMM yyyy",
                                )
                                    ?: "",
                            registerDate =
                                registerDateTime.formatDateString(
                                    "dd MMMM yyyy",
                                )
                                    ?: "",
                            friendInvitationStatus = friendInvitationStatus,
                        )
                    }

            // For example, 37 friends leave 63 invites, and 120 friends leave 0 rather than -20.
            val canAddFriendsCount = (friendsLimit - newInvitedFriendInfo.size).coerceAtLeast(0)

            // The number model is rebuilt from scratch, so a number typed during loading is
            // discarded, and a remaining count of zero sets isInviteFriendsButtonLoaderVisible to
            // true.
            val model =
                InviteFriendByNumberModel(
                    canInviteFriendsCount = canAddFriendsCount,
                    isInviteFriendsButtonLoaderVisible = canAddFriendsCount == 0,
                    phone = "",
                    errorMessage = null,
                )

            // hasOrders is set true because this path runs only from the LoadData branch that
            // found orders and after a successful invite.
            updateState(
                state =
                    currentState().copy(
                        invitedFriends = newInvitedFriendInfo,
                        hasOrders = true,
                        isLoading = false,
                        invitedFriendCount = newInvitedFriendInfo.size,
                        inviteFriendByNumberModel = model,
                        referralLink = referralLink,
                    ),
            )
        }
    }
}
