/*
 * A screen model for one autoDest entry: it loads the entry's full info and its paged reviews for
 * the id read from autoDestTmpRepo, and merges them into one item list (title, optional
 * write-review button, review rows) exposed as pharmacyReviews. loadData resets state, then loads
 * the info and page 0 in order on one coroutine, while nextReviewPage appends later pages. Review
 * creation, review editing and phone taps reach the UI as one-shot events on shared flows. Before
 * a review deep link is emitted, a review draft is stored in pharmacyReviewRepo.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

import org.kodein.di.instance

import ru.renrevia.base.BaseViewModel
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.data.model.AutoDestReviewResponse
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.model.PharmacyInfoModel
import ru.renrevia.domain.core.models.PharmacyReview
import ru.renrevia.domain.core.models.claim.ClaimTmpModel
import ru.renrevia.domain.maps.AutoDestReviewsViewType
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices

abstract class PharmacyInfoViewModelKmm : BaseViewModel() {

    /**
     * Zero-based starting page, used for the first request and on reset; getAutoDestReviews treats
     * page 0 as a fresh list.
     */
    private var DEFAULT_PAGE_NUMBER = 0

    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()
    private val navigationService: IMainNavigator = Inject.di.instance()
    private val resourceManager: MRString = Inject.di.instance()

    /**
     * Read once on first use and kept for the model's lifetime; a missing value becomes an empty
     * id, which is still sent to the repository.
     */
    private val pharmacyId: String by lazy { LordeniaServices.autoDestTmpRepo.getValue() ?: "" }

    private val _pharmacyReviews = MutableStateFlow(listOf<AutoDestReviewsViewType>())
    val pharmacyReviews = _pharmacyReviews.asStateFlow()

    private val _openReviewDialog = MutableSharedFlow<String>()
    val openReviewDialog = _openReviewDialog.asSharedFlow()

    private val _pharmacyInfo = MutableStateFlow<PharmacyInfoModel?>(null)
    /**
     * Collectors see nothing until a load succeeds; a later failed load writes null, which is
     * filtered out, so they keep the last info.
     */
    val pharmacyInfo = _pharmacyInfo.asStateFlow().filterNotNull()

    private val titleReview =
        MutableStateFlow<List<AutoDestReviewsViewType.AutoDestReviewTitle>>(listOf())
    private val reviewItems =
        MutableStateFlow<List<AutoDestReviewsViewType.AutoDestReviewInfo>>(listOf())
    /**
     * Raw responses of every page loaded so far, cleared when page 0 arrives.
     */
    private val cashReviewResponse = MutableStateFlow<List<AutoDestReviewResponse>>(listOf())
    private val currentReviewPage = MutableStateFlow(DEFAULT_PAGE_NUMBER)

    private val _initStateButtonReview = MutableStateFlow(false)
    private val _isShowButtonReview = MutableStateFlow(false)

    val isShowButtonReview get() = _isShowButtonReview.value

    /**
     * Last dialog-emission job, kept so a new review request cancels one still pending.
     */
    private val openReviewJob = MutableStateFlow<Job?>(null)

    private val _openDial = MutableSharedFlow<String>()
    val openDial = _openDial.asSharedFlow()

    override fun onInit() {
        super.onInit()
        // A missing stored value gives false, and then the write-review button never shows.
        _initStateButtonReview.value =
            (LordeniaServices.buttonReviewTmpRepo.getValue())?.isShowButtonReview ?: false
    }

    fun loadData() {
        // Set before launching and cleared only after both requests finish inside the coroutine.
        loadingState.value = true
        launchDefault {
            // Clears items from any previous load so pages are not mixed.
            setDefaultValue()
            loadPharmacyInfo()
            getAutoDestReviews(DEFAULT_PAGE_NUMBER)
            loadingState.value = false
        }
    }

    private fun setDefaultValue() {
        titleReview.value = listOf()
        reviewItems.value = listOf()
        _pharmacyReviews.value = listOf()
        currentReviewPage.value = DEFAULT_PAGE_NUMBER
    }

    private suspend fun loadPharmacyInfo() {
        // A failed request yields null, which clears _pharmacyInfo and makes both review-dialog
        // methods do nothing.
        autoDestRepository.getAutoDestFullInfo(pharmacyId).getOrNull()
            ?.toModel()
            .also { model -> _pharmacyInfo.update { model } }
    }

    private suspend fun getAutoDestReviews(page: Int) {
        // A failure or null data leaves every list unchanged.
        autoDestRepository.getAutoDestReviews(pharmacyId, page, pageSize = 6, reviewType = "All").getOrNull()?.data?.let { data ->
            if (page == 0) {
                cashReviewResponse.update { listOf() }
                // The button is offered only while the user has no own review in the list
                val isShow = _initStateButtonReview.value && data.none { it.isOwner == true }
                _isShowButtonReview.value = isShow
                // An empty first page gets no title, yet the button may still appear alone.
                if (data.isNotEmpty()) {
                    titleReview.value = listOf(AutoDestReviewsViewType.AutoDestReviewTitle())
                }
            }

            cashReviewResponse.update { it.compareAndGet(data) }
            // All rows are rebuilt from the whole cache on each page, with callbacks bound to this
            // model.
            reviewItems.value = cashReviewResponse.value.map { response ->
                AutoDestReviewsViewType.AutoDestReviewInfo(
                    response.toModel(),
                    onEdit = { review, rating, reviewId ->
                        openEditReview(
                            reviewText = review,
                            rating = rating,
                            reviewId = reviewId
                        )
                    },
                    onClaim = { onClaimClick(id = it) }
                )
            }
            // Example: button flag on and a first page of 6 reviews with no owned one gives 1
            // title + 1 button + 6 rows = 8 items.
            _pharmacyReviews.value =
                titleReview.value + getWriteReviewButton() + reviewItems.value
        }
    }

    internal fun onClaimClick(id: String) {
        // The clicked review id is passed to the claim screen, typed as an AutoDest claim.
        val tmpModel = ClaimTmpModel(id, ClaimType.AutoDest)
        navigationService.navigate(
            NavParams(
                navType = NavType.ClaimNT(data = tmpModel)
            )
        )
    }

    internal fun openEditReview(reviewText: String, rating: Int, reviewId: String?) {
        // Cancelling first means rapid taps deliver only the latest request.
        openReviewJob.value?.cancel()
        _pharmacyInfo.value?.id?.also {
            // The draft carries the existing text, rating and review id and is stored before the
            // deep link is emitted.
            LordeniaServices.pharmacyReviewRepo.saveValue(
                PharmacyReview(
                    autoDestId = it,
                    rating = rating,
                    textReview = reviewText,
                    reviewId = reviewId
                )
            )

            openReviewJob.value = launchViewModelScope {
                // With no replay or buffer, this emission is lost if no collector is subscribed.
                _openReviewDialog.emit(resourceManager.getDeepLinkPharmacyReview())
            }
        }

    }

    internal fun openReviewDialog() {
        openReviewJob.value?.cancel()
        _pharmacyInfo.value?.id?.also {
            // A new review stores only the entry id, leaving the other fields at their defaults.
            LordeniaServices.pharmacyReviewRepo.saveValue(PharmacyReview(it))
            openReviewJob.value = launchViewModelScope {
                _openReviewDialog.emit(resourceManager.getDeepLinkPharmacyReview())
            }
        }

    }

    fun onPhoneClick(phone: String) {
        // Like the review link, the number is dropped if nothing is collecting.
        launchViewModelScope { _openDial.emit(phone) }
    }

    private fun getWriteReviewButton(): List<AutoDestReviewsViewType> {
       // Reads the flag set by the latest page 0 load.
       return if (isShowButtonReview) listOf(AutoDestReviewsViewType.AutoDestReviewButton(::openReviewDialog)) else listOf()
    }

    fun nextReviewPage(){
        launchDefault {
            // The counter rises before the request, so from the initial page 0 the first call asks
            // for page 1.
            currentReviewPage.value = currentReviewPage.value + 1
            getAutoDestReviews(currentReviewPage.value)
        }
    }
}
