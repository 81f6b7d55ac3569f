/*
 * Drives the invite-a-friend screen: UI events arrive through obtainEvent and become either
 * one-off actions for the view or coroutines that load data and copy new values into viewState.
 * Loading runs in a fixed order. The profile is fetched first, and only a user with orders gets
 * the referral link and invited-friend list, which load in parallel before isLoading is cleared.
 * Phone invitations go straight to the repository, but their results can also arrive through the
 * EventBus subscribed in init, which reuses matching success and error handlers. A flag set when
 * the link is shared makes the next resume show the thank-you sheet.
 */
package ru.renrevia.presentation.viewmodels.core.invitefriend

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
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
import ru.renrevia.ktor.processError
import ru.renrevia.utils.StringConst
import ru.renrevia.utils.dateFormatIso8601
import ru.renrevia.utils.isDateBeforeInput
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extentions.phoneNumberFormat
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class InviteFriendViewModelKmm :
    BaseSharedViewModel<InviteFriendViewState, InviteFriendScreenAction, InviteFriendScreenEvent>(
        InviteFriendViewState()
    ) {

    // Set after sharing the link; the thank-you sheet is shown on the next resume
    private var needShowThankBottomSheet = false

    /**
     * Repositories are resolved from the DI container once, when the view model is constructed.
     */
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val inviteFriendsRepository: IInviteFriendsRepository = Inject.di.instance()
    private val bannerRepository: IBannerRepository = Inject.di.instance()

    /**
     * Cap on invitations counted against the invited-friend list; the available count shown on
     * screen is derived from it.
     */
    private val maxInviteFriendByPhone = 100

    override fun obtainEvent(viewEvent: InviteFriendScreenEvent) {
        when (viewEvent) {
            is InviteFriendScreenEvent.OnBackClick -> sendAction(InviteFriendScreenAction.OnBackClick)
            is InviteFriendScreenEvent.LoadData -> loadData()
            is InviteFriendScreenEvent.CheckAfterResumeEvent -> checkAfterResumeEvent()
            is InviteFriendScreenEvent.ShowFullActionInfoClick -> openLoyaltyFullInfo()
            is InviteFriendScreenEvent.ShareReferralLinkInNets -> shareReferralLinkInNets()
            is InviteFriendScreenEvent.ShareReferralLinkByPhone -> shareReferralLinkByPhone()
            is InviteFriendScreenEvent.SetPermissionStatus -> proceedPermissionStatus(viewEvent.status)
            is InviteFriendScreenEvent.RefuseContactsPermission -> refuseContactPermission()
            is InviteFriendScreenEvent.ProvideContactsPermissionInSettings -> provideContactPermissionInSettings()
            is InviteFriendScreenEvent.CloseThankInviteFriendDialog -> sendAction(
                InviteFriendScreenAction.CloseThankInviteFriendDialog
            )

            is InviteFriendScreenEvent.ClosePermissionDeniedDialog -> sendAction(
                InviteFriendScreenAction.ClosePermissionDeniedDialog
            )

            is InviteFriendScreenEvent.CloseGetPermissionDialog -> sendAction(
                InviteFriendScreenAction.CloseGetPermissionDialog
            )

            is InviteFriendScreenEvent.InviteFriendClick -> inviteFriendByPhone(viewEvent.phone)
            is InviteFriendScreenEvent.CheckContactPermissionState -> checkContactPermission()
            is InviteFriendScreenEvent.ClearError -> clearError()
        }
    }

    private fun sendAction(action: InviteFriendScreenAction) {
        setViewAction(action)
    }

    /**
     * The banner and user-info coroutines run independently; only the user-info path ever clears
     * isLoading.
     */
    private fun loadData() {
        loadTopBanner()
        loadUserInfo()
    }

    /**
     * The flag is reset before the sheet is requested, so only the first resume after sharing
     * shows it. invitationMethod is set to ByLink so the sheet reflects how the friend was
     * invited.
     */
    private fun checkAfterResumeEvent() {
        if (needShowThankBottomSheet) {
            needShowThankBottomSheet = false
            viewState = viewState.copy(invitationMethod = InvitationMethod.ByLink)
            sendAction(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet)
        }
    }

    private fun loadTopBanner() {
        viewModelScope.launch {
            val posters = bannerRepository.getPosters(BannerTypeParam.InviteFriend)
            // An empty poster list leaves any banners already in state untouched instead of
            // clearing them.
            if (posters.isEmpty()) return@launch

            viewState = viewState.copy(banners = posters)
        }
    }

    private fun loadUserInfo() {
        viewModelScope.launch {
            val userInfoLoaded = profileRepository.loadUserInfo()
            // A missing profile counts as having no orders. Such users get no referral data, so
            // loading ends right away.
            val hasOrders = userInfoLoaded.prof?.hasOrders ?: false
            viewState = viewState.copy(hasOrders = hasOrders)
            if (hasOrders) {
                loadInviteFriendInfo()
            } else {
                viewState = viewState.copy(isLoading = false)
            }
        }
    }

    private fun loadInviteFriendInfo() {
        viewModelScope.launch {
            // joinAll waits for both jobs, so isLoading goes false only after the link and the
            // friend list have both been written.
            joinAll(loadReferralLink(), loadInvitedFriend())
            viewState = viewState.copy(isLoading = false)
        }
    }

    private fun loadReferralLink() =
        viewModelScope.launch {
            // A failed request yields null; any double quotes in the returned value are stripped.
            val referralLink = inviteFriendsRepository
                .getReferralLink()
                .getOrNull()
                ?.replace("\"", "")

            // A null link becomes an empty string. An id abc becomes
            // SITE_URL_PREFIX/?referal_id=abc&type=app.
            viewState = viewState.copy(
                referralLink = referralLink
                    ?.let { "${StringConst.Urls.SITE_URL_PREFIX}/?referal_id=$it&type=app" }.orEmpty()
            )
        }

    private fun loadInvitedFriend() =
        viewModelScope.launch {
            // Friends are ordered by validUntil, largest first, before mapping; a failed request
            // gives an empty list.
            val invitedFriends = inviteFriendsRepository.getInvitedFriends()
                .getOrNull()
                ?.sortedByDescending { it.validUntil }
                ?.map { response -> invitedFriendMapper(response) }
                .orEmpty()

            // With 37 invited friends, 63 invitations remain; with 120, the result is clamped to 0
            // rather than -20.
            val numberOfAvailableInvitations =
                maxOf(maxInviteFriendByPhone - invitedFriends.size, 0)

            viewState = viewState.copy(
                invitedCount = invitedFriends.size,
                inviteFriendByNumberModel = createInviteFriendByNumberModel(
                    numberOfAvailableInvitations
                ),
                invitedFriends = invitedFriends
            )
        }

    private fun createInviteFriendByNumberModel(
        numberOfAvailableInvitations: Int
    ): InviteFriendByNumberModel {
        // The button is disabled exactly when no invitations remain. Each rebuild also empties the
        // phone field and clears the error, including after a successful invite.
        return InviteFriendByNumberModel(
            availableCount = numberOfAvailableInvitations,
            buttonIsDisabled = numberOfAvailableInvitations == 0,
            phone = "",
            error = null
        )
    }

    private fun invitedFriendMapper(response: InvitedUserResponse): InvitedFriendModel {
        // Branch order matters. Any order date gives MadeOrder whatever the expiry. A registration
        // date counts only while isDateBeforeInput holds for validUntil. Otherwise a still-valid
        // invite is UnRegistered and an expired one is ConfirmationTimeIsOver.
        val dateValid = isDateBeforeInput(response.validUntil)
        val status = when {
            !response.orderDate.isNullOrEmpty() -> FriendInvitationStatus.MadeOrder
            !response.regDate.isNullOrEmpty() && dateValid -> FriendInvitationStatus.Registered
            dateValid -> FriendInvitationStatus.UnRegistered
            else -> FriendInvitationStatus.ConfirmationTimeIsOver
        }

        return with(response) {
            // Null ids and phones become empty strings before formatting, and dates that fail to
            // format become empty strings.
            InvitedFriendModel(
                id = id ?: "",
                phone = phoneNumberFormat(custPhone ?: "", "## (###) ###-##-##"),
                validUntil = dateFormatIso8601(validUntil, "dd MMMM yyyy") ?: "",
                regDate = dateFormatIso8601(regDate, "dd MMMM yyyy") ?: "",
                invitationStatus = status,
            )
        }
    }

    private fun inviteFriendByPhone(phone: String) {
        viewModelScope.launch {
            // The view passes the number without its country code; +7 is prepended here.
            val res = inviteFriendsRepository
                .createInviteUser("+7$phone")

            // On success, the typed phone and error are cleared and the method is set to ByPhone
            // before the thank-you sheet is shown. The link and list then reload so the counts
            // reflect the new invite.
            if (res.isSuccess) {
                viewState = viewState.copy(
                    inviteFriendByNumberModel = viewState.inviteFriendByNumberModel.copy(
                        phone = "",
                        error = null
                    ),
                    invitationMethod = InvitationMethod.ByPhone
                )
                sendAction(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet)
                loadInviteFriendInfo()
            }

            // On failure, the typed phone is kept so the user can correct it. State changes only
            // when processError returns a result, and the shown error may still be null if it
            // carries no alert message.
            res.exceptionOrNull()?.let { exception ->
                processError(exception)?.let {
                    viewState = viewState.copy(
                        inviteFriendByNumberModel = viewState.inviteFriendByNumberModel.copy(
                            phone = phone,
                            error = it.alertError?.message
                        )
                    )
                }
            }
        }
    }

    private fun shareReferralLinkInNets() {
        // The message uses whatever referralLink is in state, which is empty if it has not loaded.
        // The flag set afterwards lets checkAfterResumeEvent show the thank-you sheet once the
        // user returns from the share sheet.
        val link = Strings["shareReferralLinkInNetsMessage"] + " " + viewState.referralLink
        sendAction(InviteFriendScreenAction.ShareReferralLinkByNets(link))
        needShowThankBottomSheet = true
    }

    private fun shareReferralLinkByPhone() {
        // Unlike the network share, this text is sent without the referral link appended.
        val link = Strings["shareReferralLinkByPhoneMessage"]
        sendAction(InviteFriendScreenAction.ShareReferralLinkByPhone(link))
    }

    private fun checkContactPermission() {
        sendAction(InviteFriendScreenAction.CheckContactsPermission())
    }

    private fun proceedPermissionStatus(permission: ContactPermissionStatus) {
        viewModelScope.launch {
            delay(100)
            // GRANTED closes the dialog before navigating to the contact list, NOT_DETERMINED asks
            // for access, and every other status shows the denied sheet.
            when (permission) {
                ContactPermissionStatus.GRANTED -> {
                    sendAction(InviteFriendScreenAction.ClosePermissionsDialog)
                    CommonNavigator.navigate(Route.ContactsList)
                }

                ContactPermissionStatus.NOT_DETERMINED -> sendAction(
                    InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet
                )

                else -> sendAction(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet)
            }
        }
    }

    /**
     * Refusing in the request sheet leads to the same denied sheet as a denied status.
     */
    private fun refuseContactPermission() {
        sendAction(InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet)
    }

    private fun provideContactPermissionInSettings() {
        sendAction(
            InviteFriendScreenAction.ProvideContactsPermissionInSettings
        )
    }

    private fun openLoyaltyFullInfo() {
        CommonNavigator.navigate(Route.StaticText(StaticTextEnum.LOYALTY_PROGRAM))
    }

    /**
     * Handles UpdateInvitedFriendsEvent with the same steps as a direct successful invite. The
     * phone field is emptied only by the reload, through createInviteFriendByNumberModel.
     */
    private fun successInviteFriendCallback() {
        viewState = viewState.copy(invitationMethod = InvitationMethod.ByPhone)
        sendAction(InviteFriendScreenAction.ShowThankInvitedUserBottomSheet)
        loadInviteFriendInfo()
    }

    /**
     * Handles ShowErrorInviteFriendEvent and puts the failed number back into the field next to
     * its error.
     */
    private fun showErrorInviteFriend(phone: String, error: String) {
        viewState = viewState.copy(
            inviteFriendByNumberModel = viewState.inviteFriendByNumberModel.copy(
                phone = phone, error = error
            )
        )
    }

    /**
     * Only the error is cleared; the typed phone stays in place.
     */
    private fun clearError() {
        viewState = viewState.copy(
            inviteFriendByNumberModel = viewState.inviteFriendByNumberModel.copy(
                error = null
            )
        )
    }

    /**
     * The subscription starts at construction and lasts as long as viewModelScope, so events can
     * arrive before LoadData.
     */
    init {
        subscribeOnEvents()
    }

    private fun subscribeOnEvents() {
        viewModelScope.launch {
            // collect suspends for the life of the scope; global events other than the two invite
            // events are ignored.
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.UpdateInvitedFriendsEvent ->
                        successInviteFriendCallback()

                    is GlobalEvent.ShowErrorInviteFriendEvent ->
                        showErrorInviteFriend(event.phone, event.error)

                    else -> {}
                }
            }
        }
    }
}
