/*
 * Builds the item list for a charity donation screen and keeps it current as data arrives in the
 * background. onInit starts three independent loads: poster banners, the user's profile with
 * vitamin balance, and the donor ranking. Each load writes into a cached base list and a displayed
 * list, and the banner carousel is always kept at the front. Toggling the ranking section rebuilds
 * the displayed list from the cache, with or without the member rows. Donating posts a request,
 * emits a completion event and reloads user info, while a carousel with several banners
 * auto-advances every five seconds.
 */
package ru.renrevia.presentation.viewmodels.vitamins

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.model.vitamins.CharityRecordResponse
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.data.repository.BannerRepository
import ru.renrevia.feature.core.data.repository.ProfileRepository
import ru.renrevia.feature.core.data.repository.VitaminsRepository
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.domain.core.factory.toBannerModels
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.toModel
import ru.renrevia.feature.core.domain.model.UserPreferencesModel
import ru.renrevia.domain.vitamins.CharityFundScreenEvent
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.ktor.ResultOf
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

abstract class CharityFundViewModelKmm: BaseViewModel() {
    /**
     * Holds the auto-scroll coroutine so it can be cancelled on pause or replaced when scrolling
     * restarts.
     */
    private var scrollerJob: Job? = null

    private val vitaminsRepository: VitaminsRepository = Inject.di.instance()
    internal val profileRepository: ProfileRepository = Inject.di.instance()
    private val stringResource: MRString = Inject.di.instance()
    private val imageResourceManager: MRImage = Inject.di.instance()
    private val bannerRepository: BannerRepository = Inject.di.instance()

    /**
     * These rotation flows are handed to the header items, which read ROTATION_0 as collapsed and
     * ROTATION_180 as expanded.
     */
    private val rotationAbout = MutableStateFlow(ROTATION_0)
    private val isExpandFund = MutableStateFlow(false)
    private val rotationActiveTitle = MutableStateFlow(ROTATION_0)
    private val isExpandActive = MutableStateFlow(false)

    /**
     * _charityFund is what the screen shows. _charityFundCash holds the banner and user items
     * without member rows and is the base the shown list is rebuilt from.
     */
    internal val _charityFund = MutableStateFlow<List<CharityFundViewType>>(emptyList())
    internal val _charityFundCash = MutableStateFlow<List<CharityFundViewType>>(emptyList())

    val charityFund = _charityFund.asStateFlow()
    /**
     * Member rows are kept apart and appended to the shown list only while the ranking section is
     * expanded.
     */
    internal val _charityActiveMembers = MutableStateFlow<List<CharityFundViewType>>(emptyList())
    internal val isShowProgressButton = MutableStateFlow(false)
    /**
     * Has no replay, so a completion emitted while nothing collects is dropped.
     */
    internal val _showCharityCompleted = MutableSharedFlow<Boolean>()
    val showCharityCompleted = _showCharityCompleted.asSharedFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * Each Unit emitted here tells the carousel model to advance one page.
     */
    private val pagerScrollerFlow = MutableSharedFlow<Unit>()
    private val _scrollToTop = MutableStateFlow(false)

    // Returns the pending scroll request and resets it.
    val scrollToTop: Boolean get() = _scrollToTop.getAndUpdate { false }

    override fun onInit() {
        super.onInit()
        loadTopBanner()
        loadUserInfo()
        loadMostActiveMembers()

        // A StateFlow hands its current value to a new collector, so this runs once at start with
        // false and again on every toggle. Expanded gives cache plus members at the end; collapsed
        // gives the cache alone.
        launchDefault {
            isExpandActive.collect() {
                _charityFund.value = if (it) {
                    _charityFundCash.value + _charityActiveMembers.value
                }else {
                    _charityFundCash.value.filter { it !is CharityFundViewType.CharityMemberInfo }
                }
            }
        }
    }

    fun obtainEvent(event: CharityFundScreenEvent) {
        when (event) {
            CharityFundScreenEvent.OnPause -> onPause()
        }
    }

    internal fun loadUserInfo() {
        launchDefault {
            // Both lookups run at the same time. singleOrNull gives null if the balance flow is
            // empty or emits more than one value, and that null becomes 0 below.
            val userInfo = async { profileRepository.getLocalUserPreferences() }
            val vitBalance = async { LordeniaServices.userService.getVitBalanceFlow().singleOrNull() }

            // Replaces the non-banner items of the cached list, so a banner inserted earlier by
            // loadTopBanner stays at the front.
            val userItems = setUserInfo(
                profileDetail = userInfo.await(),
                vintaminCount = vitBalance.await() ?: 0
            ) + getFundAboutViewType() + getActiveMembersTitleViewType()
            _charityFundCash.update { it.filterIsInstance<CharityFundViewType.BannerCarousel>() + userItems }

            // Keeps any banner, swaps in the new user items, and re-appends member rows only when
            // expanded. For example, [banner, action, about, title, m1, m2] becomes [banner,
            // action', about', title', m1, m2].
            _charityFund.update {
                it.filterIsInstance<CharityFundViewType.BannerCarousel>() + userItems +
                    (if (isExpandActive.value) _charityActiveMembers.value else emptyList())
            }
            // Both this load and the ranking load clear the refreshing flag, whichever finishes
            // first.
            refreshingDone()
        }
    }

    private fun loadTopBanner() {
        launchDefault {
            val banners = bannerRepository.getPosters(BannerTypeParam.Charity)
            // With no posters, no carousel is added and no scroll request is raised.
            if (banners.isEmpty()) return@launchDefault

            val model = CarouselBlockModel(
                banners = banners.toBannerModels(ru.renrevia.domain.core.models.banners.BannerTypeParam.Charity),
                pagerScrollerFlow = pagerScrollerFlow.asSharedFlow()
            )
            val carousel = CharityFundViewType.BannerCarousel(
                model = model
            )

            // The carousel is put first in both lists, so the order is right whether banners
            // arrive before or after the user items.
            _charityFundCash.update { listOf(carousel) + it }
            _charityFund.update { listOf(carousel) + it }
            // Raises the one-shot request that the scrollToTop getter consumes.
            _scrollToTop.update { true }

            // Auto-scrolling starts only when there are at least two banners to rotate between.
            if (banners.size > 1) autoBannerScrolling()
        }

    }

    internal fun expandedAboutFund() {
        isExpandFund.value = !isExpandFund.value
        rotationAbout.value = if (isExpandFund.value) ROTATION_180 else ROTATION_0
    }

    /**
     * Flipping isExpandActive triggers the collector started in onInit, which adds or removes the
     * member rows.
     */
    internal fun expandedActiveTitle() {
        isExpandActive.value = !isExpandActive.value
        rotationActiveTitle.value = if (isExpandActive.value) ROTATION_180 else ROTATION_0
    }

    /**
     * Produces a single action item. A null profile gives an empty name, the balance caps the
     * amount, and the button routes to onConfirmButtonClick.
     */
    private fun setUserInfo(profileDetail: UserPreferencesModel?, vintaminCount: Int): List<CharityFundViewType> {
        val listItems = ArrayList<CharityFundViewType>()
        listItems.add(
            CharityFundViewType.CharityAction(
                vitaminsAmountText = stringResource.vitsCount(vintaminCount),
                maxVitAmount = vintaminCount,
                userName = profileDetail?.fio ?: "",
                onButtonClick = ::onConfirmButtonClick,
                isShowProgressButton = isShowProgressButton
            )
        )

        return listItems
    }

    private fun loadMostActiveMembers() {
        launchDefault {
            // Refreshing is cleared before the result is checked. On failure getOrNull is null and
            // the existing member rows stay.
            vitaminsRepository.getCharityStats().let {
                refreshingDone()
                // Each record is rebuilt with only its vitamins and fio values.
                it.getOrNull()?.let { records -> setMostActiveMembers(records.map { r -> CharityRecordResponse(r.vitamins, r.fio) }) }
            }
        }
    }

    private fun getFundAboutViewType(): List<CharityFundViewType> {
        val list = ArrayList<CharityFundViewType>()

        list.add(
            CharityFundViewType.CharityAboutInfo(
                text = stringResource.labelAboutFund,
                icon = imageResourceManager.arrowDown,
                rotation = rotationAbout,
                onClick = ::expandedAboutFund
            )
        )

        return list
    }

    private fun getActiveMembersTitleViewType(): List<CharityFundViewType> {
        val list = ArrayList<CharityFundViewType>()

        list.add(
            CharityFundViewType.MostActiveTitle(
                text = stringResource.labelTopCharity,
                icon = imageResourceManager.arrowDown,
                rotation = rotationActiveTitle,
                onClick = ::expandedActiveTitle
            )
        )

        return list
    }

    /**
     * Only replaces the member rows. The shown list picks them up on the next toggle or the next
     * loadUserInfo run.
     */
    internal fun setMostActiveMembers(list: List<CharityRecordResponse>) {
        _charityActiveMembers.value = list.map {
            CharityFundViewType.CharityMemberInfo(it.toModel(stringResource))
        }
    }

    /**
     * isShowInRating is inverted into hideInRating, so true sends hideInRating = false. The
     * progress flag stays on only while the request runs.
     */
    internal fun onConfirmButtonClick(name: String?, amount: Int, isShowInRating: Boolean) {
        launchDefault {
            isShowProgressButton.value = true

            val request = CharityVitsRequest(
                vitamins = amount,
                fio = name,
                hideInRating = !isShowInRating
            )

            vitaminsRepository.putCharityVits(request).let {
                // Called whatever the outcome, before loadUserInfo reloads the balance below.
                LordeniaServices.userService.clear()
                isShowProgressButton.value = false
                // Success emits the completion event. Failure posts the error message, or an empty
                // string when it has none.
                it.onSuccess { _showCharityCompleted.emit(true) }
                    .onFailure { e -> showError.postValue(e.message.orEmpty()) }

                loadUserInfo()
            }
        }
    }

    /**
     * Cancelling first keeps two scroll loops from running together.
     */
    private fun autoBannerScrolling() {
        scrollerJob?.cancel()

        scrollerJob = launchViewModelScope {
            do {
                // The delay comes first, so the first advance happens five seconds after start.
                // Cancelling the job ends the loop at this delay.
                delay(5000)
                pagerScrollerFlow.emit(Unit)
            } while (isActive)
        }
    }

    /**
     * Only stops the scroll loop. Within this class it starts again only when loadTopBanner runs.
     */
    private fun onPause() {
        scrollerJob?.cancel()
    }

    internal fun refreshingDone() {
        _isRefreshing.value = false
    }

    companion object {
        /**
         * The expanded angle is negative, so the arrow turns the opposite way when a section
         * opens.
         */
        const val ROTATION_0 = 0f
        const val ROTATION_180 = -180f
    }
}
