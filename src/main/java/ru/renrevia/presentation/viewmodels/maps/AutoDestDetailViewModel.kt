/*
 * Drives the detail screen for one auto destination whose id comes from the navigation route. It
 * loads the destination, the user's preferences and the first page of reviews in parallel, then
 * maps them into one view state. More review pages come through a shared PaginationSource. Global
 * review events reload the screen only when their key matches the string this instance sent as
 * openingSourceKey. The file list from the last reload is cached for the photo gallery, and
 * OnStart must run before anything appears, since it is the only trigger for reloadData besides
 * matching review events.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.core.converter.toPharmacyInfoModel
import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.data.core.model.autodest.ReviewOwnerModel
import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.data.core.model.product.FileInstResponse
import ru.renrevia.data.core.model.profile.toUserPreferences
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.toReviewInfoModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenAction
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailScreenEvent
import ru.renrevia.domain.maps.autodestdetail.AutoDestDetailViewState
import ru.renrevia.domain.maps.autodestdetail.AutoDestPhotoContent
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.domain.survey.IQuestionnaireCheckerDelegate
import ru.renrevia.domain.survey.QuestionnaireCheckerDelegate
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.formatName
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The view state starts at its default value, and isLoading is set to false only after the first
 * reloadData finishes. Questionnaire checks come from the delegated QuestionnaireCheckerDelegate.
 */
class AutoDestDetailViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<AutoDestDetailViewState, AutoDestDetailScreenAction, AutoDestDetailScreenEvent>(
    AutoDestDetailViewState()
), IQuestionnaireCheckerDelegate by QuestionnaireCheckerDelegate() {

    /**
     * Holds the running questionnaire check so OnStart can cancel it before starting a new one and
     * OnStop can cancel it, keeping at most one alive.
     */
    private var startJob: Job? = null
    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    /**
     * Each loadNextPage call runs onRequestAutoDestReview for the page, and its result reaches
     * onAutoDestReviewSuccess, which writes the reviews into state.
     */
    private val reviewsSource = PaginationSource(
        { viewModelScope },
        ::onRequestAutoDestReview,
        ::onAutoDestReviewSuccess
    )
    /**
     * Filled by reloadData and read by OnPhotoClick. While it is null, before the first load or
     * when the destination failed to load, a photo click does nothing.
     */
    private var fileInst: List<FileInstResponse>? = null
    /**
     * The route arguments are decoded once. Their autoDestId is used for every repository call and
     * every outgoing review route.
     */
    private val autoDestInfo: Route.AutoDestInfo = savedStateHandle.toRoute<Route.AutoDestInfo>()

    init {
        // The collection runs for the whole life of viewModelScope, so events that arrive while
        // the screen is stopped are still handled.
        viewModelScope.launch {
            // subscribe to global events
            EventBus.events.collect { event ->
                when (event) {
                    is GlobalEvent.ReviewDeleted -> {
                        // toString() is the same value passed as openingSourceKey to the review
                        // and delete routes, so only results of actions started from this instance
                        // show a snackbar and reload.
                        if (event.key == this@AutoDestDetailViewModel.toString()) {
                            sendAction(AutoDestDetailScreenAction.ShowReviewDeletedSnackbar)
                            reloadData()
                        }
                    }

                    is GlobalEvent.ReviewSaved -> {
                        if (event.key == this@AutoDestDetailViewModel.toString()) {
                            sendAction(AutoDestDetailScreenAction.ShowReviewSavedSnackbar)
                            reloadData()
                        }
                    }

                    is GlobalEvent.ReviewEdited -> {
                        if (event.key == this@AutoDestDetailViewModel.toString()) {
                            sendAction(AutoDestDetailScreenAction.ShowReviewEditedSnackbar)
                            reloadData()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * A failed Result becomes null, and reloadData then fills the destination fields with empty or
     * false defaults instead of failing.
     */
    private suspend fun loadAutoDestInfo() = autoDestRepository.autoDestInst(autoDestInfo.autoDestId).getOrNull()

    /**
     * A failure yields null here, which makes the map fall back to null and chooseAsAutoDest to
     * false.
     */
    private suspend fun loadUserInfo() = profileRepository.loadUserPreferences().getOrNull()

    // reviews are requested 6 per page
    private suspend fun onRequestAutoDestReview(page: Int): PagingResult<AutoDestReviewModel> {
        // A failed request gives a null response, so the page is empty and the total is 0.
        val response = autoDestRepository.getAutoDestReviews(
            page = page,
            pageSize = 6,
            autoDestId = autoDestInfo.autoDestId,
            reviewType = "All"
        ).getOrNull()
        val total = response?.totalCount ?: 0
        // Missing data becomes an empty list, and each nullable field gets an empty string, 0 or
        // false. The third argument is total / 6 with integer division, so 13 reviews give 2.
        return PagingResult(
            total,
            response?.data?.map { item ->
                AutoDestReviewModel(
                    reviewId = item.reviewId.orEmpty(),
                    autoDestName = item.autoDestName.orEmpty(),
                    autoDestAddress = item.autoDestAddress.orEmpty(),
                    rating = item.rating ?: 0,
                    review = item.review.orEmpty(),
                    created = item.created.orEmpty(),
                    edited = item.edited.orEmpty(),
                    editable = item.editable ?: false,
                    orderNum = item.orderNum.orEmpty(),
                    isOwner = item.isOwner ?: false,
                    owner = item.owner?.let { owner ->
                        ReviewOwnerModel(
                            owner.fio?.formatName().orEmpty(),
                            owner.itemReviewsCount ?: 0
                        )
                    }
                )
            }.orEmpty(),
            total / 6
        )
    }

    /**
     * hasReviews and noUserReview are both derived from result.page. An empty page gives
     * hasReviews false and noUserReview true.
     */
    private fun onAutoDestReviewSuccess(result: PagingResult<AutoDestReviewModel>) {
        updateState(
            dataState = state.value.copy(
                hasReviews = result.page.isNotEmpty(),
                noUserReview = result.page.none { it.isOwner },
                endReached = result.isEndReached,
                reviews = result.page
            )
        )
    }


    /**
     * Resetting the source first makes loadNextPage start from the first page again, so a reload
     * after a saved or deleted review shows fresh data.
     */
    private fun reloadData() {
        reviewsSource.reset()
        viewModelScope.launch {
            // coroutineScope returns only after all three async requests have finished, so the
            // state below is built from one consistent set of results.
            val data = coroutineScope {
                val autoDestRequest = async { loadAutoDestInfo() }
                val profileRequest = async { loadUserInfo() }
                val reviewsRequest = async { reviewsSource.loadNextPage() }

                Triple(
                    autoDestRequest.await(),
                    profileRequest.await(),
                    reviewsRequest.await()
                )
            }


            val autoDest = data.first
                ?.let { autoDestInstScreen ->
                    autoDestInstScreen.toPharmacyInfoModel()
                }

            val profile = data.second
                ?.let { userPreferencesResponse ->
                    userPreferencesResponse.toUserPreferences()
                }

            // This is cached for OnPhotoClick, and it is replaced on every reload.
            fileInst = autoDest?.fileInst
            // The destination's own map is used when it has a point. Otherwise the user's selected
            // city URL is used, and if neither exists the value is null, which becomes an empty
            // string below.
            val mapContent = when {
                autoDest?.point != null -> autoDest.mapUrl
                profile != null -> profile.selectedCity?.cityUrl
                else -> null
            }

            // The map entry always sits at index 0, and photos follow in fileInst order with
            // original image URLs. A missing URL becomes an empty string.
            val fullPhotos = buildList<AutoDestPhotoContent> {
                add(AutoDestPhotoContent.Map(mapContent.orEmpty()))
                autoDest?.fileInst?.forEach {
                    add(AutoDestPhotoContent.Photo(it.photos?.originalWebp.orEmpty()))
                }
            }

            // This uses the same layout as fullPhotos but with preview URLs, so index n in both
            // lists refers to the same item.
            val previewPhotos = buildList<AutoDestPhotoContent> {
                add(AutoDestPhotoContent.Map(mapContent.orEmpty()))
                autoDest?.fileInst?.forEach {
                    add(AutoDestPhotoContent.Photo(it.photos?.previewWebp.orEmpty()))
                }
            }

            // chooseAsAutoDest compares nullable ids and is only a match when the destination
            // has an id.
            updateState(
                dataState = state.value.copy(
                    isLoading = false,
                    cityName = autoDest?.city.orEmpty(),
                    autoDestName = autoDest?.name.orEmpty(),
                    isOwn = autoDest?.own ?: false,
                    address = autoDest?.address,
                    photoContent = fullPhotos,
                    previewsContent = previewPhotos,
                    workTime = autoDest?.workTime,
                    phones = autoDest?.phones.orEmpty(),
                    cashless = autoDest?.cashless ?: false,
                    qrCodePay = autoDest?.qrCodePay ?: false,
                    chooseAsAutoDest = autoDest?.id != null && autoDest.id == profile?.selectedAutoDest?.id,
                    reviewInfo = autoDest?.toReviewInfoModel(),
                    isUserLogin = GlobalDataContext.isUserLoggedIn()
                )
            )
        }
    }

    /**
     * This routes each UI event to navigation, a repository call or a state update.
     */
    override fun onViewEvent(viewEvent: AutoDestDetailScreenEvent) {
        when (viewEvent) {
            AutoDestDetailScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            AutoDestDetailScreenEvent.ChooseAsAutoDest -> {
                viewModelScope.launch {
                    // The button spinner is turned on before the request and turned off on both
                    // the success and the failure branch.
                    updateState(dataState = state.value.copy(isChooseBtnLoading = true))
                    val result = autoDestRepository.selectAutoDest(autoDestInfo.autoDestId)

                    result.handleHttpError()

                    if (result.isSuccess) {
                        // After a success, preferences are read again instead of assuming the
                        // choice took effect, so chooseAsAutoDest reflects what the server now
                        // reports. A failed reload makes it false.
                        val profile = profileRepository.loadUserPreferences()
                            .getOrNull()
                            ?.toUserPreferences()
                        updateState(
                            dataState = state.value.copy(
                                chooseAsAutoDest = autoDestInfo.autoDestId == profile?.selectedAutoDest?.id,
                                isChooseBtnLoading = false
                            )
                        )
                    } else {
                        // On a failure only the spinner is cleared; chooseAsAutoDest keeps
                        // its previous value.
                        updateState(dataState = state.value.copy(isChooseBtnLoading = false))
                    }
                }
            }

            AutoDestDetailScreenEvent.RateAutoDestClick -> {
                // This opens the review form with openingSourceKey set, so the ReviewSaved event
                // that comes back is recognized by the init collector.
                CommonNavigator.navigate(
                    route = Route.PharmacyReview(
                        autoDestId = autoDestInfo.autoDestId,
                        openingSourceKey = this.toString()
                    ),
                    false
                )
            }

            AutoDestDetailScreenEvent.AuthClick -> {
                CommonNavigator.navigate(route = Route.AuthPhone, false)
            }

            // The new page goes through onAutoDestReviewSuccess, which updates reviews and
            // endReached.
            AutoDestDetailScreenEvent.LoadNextPage -> {
                viewModelScope.launch {
                    reviewsSource.loadNextPage()
                }
            }

            // Every start reloads all data. The questionnaire check is cancelled and relaunched,
            // so repeated starts do not stack checks.
            AutoDestDetailScreenEvent.OnStart -> {
                reloadData()
                startJob?.cancel()
                startJob = viewModelScope.launch {
                    checkActiveQuestionnaire("pharmacy")
                }
            }

            // Only the questionnaire check is cancelled, while any reload coroutine keeps running.
            AutoDestDetailScreenEvent.OnStop -> {
                startJob?.cancel()
            }

            is AutoDestDetailScreenEvent.EditReview -> {
                // The existing rating, text and review id are passed so the form opens prefilled
                // for editing. A matching ReviewEdited event then reloads this screen.
                CommonNavigator.navigate(
                    route = Route.PharmacyReview(
                        autoDestId = autoDestInfo.autoDestId,
                        rating = viewEvent.model.rating,
                        textReview = viewEvent.model.review,
                        reviewId = viewEvent.model.reviewId,
                        openingSourceKey = this.toString()
                    ),
                    false
                )
            }

            is AutoDestDetailScreenEvent.DeleteReview -> {
                // openingSourceKey lets the ReviewDeleted event from this route trigger the
                // snackbar and reload here.
                CommonNavigator.navigate(
                    route = Route.DeleteReview(
                        reviewId = viewEvent.model.reviewId,
                        type = ReviewType.AutoDest,
                        openingSourceKey = this.toString()
                    ),
                    false
                )
            }

            is AutoDestDetailScreenEvent.ClaimReview -> {
                // Unlike the other review routes, no openingSourceKey is passed.
                CommonNavigator.navigate(
                    route = Route.SendClaim(
                        reviewId = viewEvent.model.reviewId,
                        type = ClaimType.AutoDest
                    ),
                    false
                )
            }

            is AutoDestDetailScreenEvent.OnPhotoClick -> {
                // The cached list is stored in the repository before navigating, and only the
                // clicked index goes into the route.
                fileInst?.let {
                    autoDestRepository.saveAutoDestList(it)
                    CommonNavigator.navigate(
                        route = Route.AutoDestPhotoGallery(
                            initialPhoto = viewEvent.photoIndex
                        ),
                        false
                    )
                }
            }
        }
    }
}
