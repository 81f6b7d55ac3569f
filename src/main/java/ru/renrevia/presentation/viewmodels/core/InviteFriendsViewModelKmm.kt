/*
 * Builds the item list for an invite-friends screen and sends one-shot screen events. loadData
 * empties a cache list, then starts a banner load and an invited-friends load, each in its own
 * launchDefault block; each load adds its items to the cache and publishes the result to
 * inviteFriends. Navigation, share and dialog events go out through shared flows. When more than
 * one banner is shown, a repeating job ticks a scroller flow every five seconds until onPause
 * cancels it.
 */
package ru.renrevia.presentation.viewmodels.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.isActive
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.toModel
import ru.renrevia.feature.core.data.repository.BannerRepository
import ru.renrevia.feature.invitefriend.data.repository.InviteFriendsRepository
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.InviteFriendsViewType
import ru.renrevia.domain.core.factory.toBannerModels
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.managers.statictext.StaticTextManager
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class InviteFriendsViewModelKmm : BaseViewModel() {

    private val inviteFriendsRepository: InviteFriendsRepository = Inject.di.instance()
    private val stringResourceManager: MRString = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val bannerRepository: BannerRepository = Inject.di.instance()
    private val _inviteFriends =
        MutableStateFlow<List<InviteFriendsViewType>>(emptyList())
    /**
     * Holds the items gathered so far by both loaders; the UI only sees it once a loader copies it
     * into _inviteFriends.
     */
    private val _inviteFriendsCash =
        MutableStateFlow<List<InviteFriendsViewType>>(emptyList())
    val inviteFriends: StateFlow<List<InviteFriendsViewType>> = _inviteFriends.asStateFlow()

    internal val _goToSelectContact = MutableSharedFlow<String>()
    val goToSelectContact = _goToSelectContact.asSharedFlow()

    private val _onShareClick = MutableSharedFlow<Boolean>()
    val onShareClick = _onShareClick.asSharedFlow()

    internal val _showRespectDialog = MutableSharedFlow<Unit>()
    val showRespectDialog = _showRespectDialog.asSharedFlow()

    internal val _showSkippedShareAlert = MutableSharedFlow<Unit>()
    val showSkippedShareAlert = _showSkippedShareAlert.asSharedFlow()

    /**
     * Given to the carousel model; each emission is a signal for the pager to advance.
     */
    private val pagerScrollerFlow = MutableSharedFlow<Unit>()
    private var scrollerJob: Job? = null

    /**
     * Both flags are read before they are cleared, so the launched coroutine uses the old values.
     * A dialog appears only if an invite was performed, and the share flag picks which one: for
     * example, invited true and shared false emits the skipped-share alert.
     */
    fun checkDialog() {
        val isInvited = sharedPreferenceManager.isInvitePerformed()
        val isShared = sharedPreferenceManager.isShareChosen()
        launchViewModelScope {
            if (isInvited) {
                if (isShared)
                    _showRespectDialog.emit(Unit)
                else
                    _showSkippedShareAlert.emit(Unit)
            }
        }
        sharedPreferenceManager.clearInvitePerformed()
        sharedPreferenceManager.clearShareChosen()
    }

    fun loadData() {
        setDefaultValue()
        loadTopBanner()
        getInvitedFriends()
    }

    /**
     * Without this reset, calling loadData again would append a second header and banner to the
     * old list.
     */
    private fun setDefaultValue() = _inviteFriendsCash.update { emptyList() }

    private fun getInvitedFriends() {
        loadingState.value = true
        launchDefault {
            // A failed request becomes an empty list, so the screen then shows only the header.
            val response = inviteFriendsRepository.getInvitedFriends().getOrDefault(emptyList())
            loadingState.value = false
            with(stringResourceManager) {
                // Appends to whatever the cache already holds. A banner that was added earlier
                // stays first.
                _inviteFriendsCash.update { cached -> cached + listOf(
                    InviteFriendsViewType.Header(
                        inviteFriendHeaderTitle,
                        inviteFriendHeaderText
                    ) {
                        launchViewModelScope {
                            Analytics.reportEvent(EVENT_TYPE.ADD_FRIEND_CLICK)
                            _goToSelectContact.emit(deepLinkSelectContact)
                        }
                    }) }
            }
            // The title row and friend rows are added only when at least one invited friend was
            // returned.
            if (response.isNotEmpty()) {
                val invitedFriends = ArrayList<InviteFriendsViewType>()
                invitedFriends.add(InviteFriendsViewType.Title(isShow = true))
                // Sorts friends by validUntil, latest first; for example, values 3, 1, 2 become 3,
                // 2, 1.
                invitedFriends.addAll(response.sortedByDescending { it.validUntil }.map { data ->
                    val model = data.toModel(stringResourceManager)
                    InviteFriendsViewType.InvitedFriend(
                        statusText = model.status.getStatusDescription(
                            stringResourceManager
                        ),
                        model = model,
                        onShareClick = { onShareClick() }
                    )
                })
                _inviteFriendsCash.update { cached -> cached + invitedFriends }
            }
            // Publishes the whole cache, including a banner if the banner load finished first.
            _inviteFriends.value = _inviteFriendsCash.value
        }
    }

    private fun loadTopBanner() {
        launchDefault {
            val posters = bannerRepository.getPosters(BannerTypeParam.InviteFriend)
            // With no posters, no banner item is added and auto-scrolling never starts.
            if (posters.isEmpty()) return@launchDefault

            val model = CarouselBlockModel(
                posters.toBannerModels(ru.renrevia.domain.core.models.banners.BannerTypeParam.InviteFriend),
                pagerScrollerFlow.asSharedFlow()
            )
            val inviteMirror = InviteFriendsViewType.BannerCarousel(model)
            // The banner is inserted at index 0 in one atomic update, so it ends up first
            // whichever loader finishes first. The returned list is published directly.
            val items = _inviteFriendsCash.updateAndGet { cached ->
                val withBanner = cached.toMutableList()

                withBanner.add(0, inviteMirror)

                withBanner
            }
            _inviteFriends.value = items

            // One poster has nothing to scroll to, so scrolling starts only at two or more.
            if (posters.size > 1) {
                autoBannerScrolling()
            }
        }
    }

    internal fun onShareClick() {
        launchViewModelScope {
            _onShareClick.emit(true)
        }
    }

    private fun autoBannerScrolling() {
        // Cancels any earlier scroller so that repeated loads do not run parallel timers.
        scrollerJob?.cancel()
        scrollerJob = launchViewModelScope {
            // Cancellation ends the loop at delay or emit, which throw when the job is cancelled.
            // The isActive check also stops it after an emission.
            while (true) {
                delay(5000)
                pagerScrollerFlow.emit(Unit)
                if(!isActive) break
            }
        }
    }

    /**
     * Stops auto-scrolling; only a later banner load with two or more posters starts it again.
     */
    fun onPause() {
        scrollerJob?.cancel()
    }

    fun reportScreenShown() = Analytics.reportEvent(EVENT_TYPE.ADD_FRIEND_SHOW)

    fun aboutLoyaltyProgramClick() {
        Analytics.reportEvent(EVENT_TYPE.FIND_OUT_CLICK)
        StaticTextManager.openFragment(StaticTextEnum.INVITE_FRIEND)
    }

}
