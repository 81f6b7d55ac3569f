/*
 * Drives the pickup-point detail screen by turning repository and user-preference responses into
 * one view state and reacting to screen events. loadInitialInfo runs the point info, user
 * preferences and first review page at the same time, then builds photo, preview and
 * review-summary data. Reviews reach state through the paginator, whose callbacks update the
 * loading flag and the review list. The fields photos and routePoint keep parts of the last load
 * so that later photo and route events can use them. Review screens are opened with this
 * instance's toString() as a key, and matching EventBus events trigger a snackbar and a full
 * reload.
 */
package ru.renrevia.feature.autodestdetail.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenAction
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailScreenEvent
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestDetailViewState
import ru.renrevia.feature.autodestdetail.domain.model.AutoDestPhotoContent
import ru.renrevia.feature.core.data.mapper.toModel
import ru.renrevia.feature.core.data.model.AutoDestReviewModel
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.data.model.FileInstResponse
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.model.toDomain
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.model.ReviewInfoModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.profile.domain.usecase.LoadUserPreferencesUseCase
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.maps.Point
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult
import ru.renrevia.utils.services.IQuestionnaireCheckService
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlin.math.round

/**
 * Its state starts as a default AutoDestDetailViewState and is replaced whole through copy() on
 * each update.
 */
class AutoDestDetailViewModel(
    private val autoDestInfo: Route.AutoDestInfo,
    private val repository: IAutoDestRepository,
    private val loadUserPreferences: LoadUserPreferencesUseCase,
    private val questionnaireCheckService: IQuestionnaireCheckService,
) : BaseSharedViewModel<AutoDestDetailViewState, AutoDestDetailScreenAction, AutoDestDetailScreenEvent>(
    initialState = AutoDestDetailViewState(),
) {

    /**
     * This paginator is the only source of reviews; loadInitialInfo resets it and LoadNextPage
     * asks it for further pages.
     */
    private val paginator = PaginationSource(
        onLoadingChanged = { isLoading ->
            state.value = state.value.copy(moreReviewsLoading = isLoading)
        },
        loadPage = ::onRequestAutoDestReview,
        onResultChanged = ::onAutoDestReviewSuccess,
    )
    /**
     * The photos and routePoint fields stay null until a load finishes, so OnPhotoClick and
     * BuildRoute do nothing before then.
     */
    private var photos: List<FileInstResponse>? = null
    private var routePoint: Point? = null

    init {
        viewModelScope.launch {
            // This collection runs for the lifetime of viewModelScope, so events that arrive while
            // the screen is in the back stack are still handled.
            EventBus.events.collect { event ->
                // Review events carry the toString() of the screen that opened the review flow
                when (event) {
                    is GlobalEvent.ReviewEdited -> if (event.reviewId == this@AutoDestDetailViewModel.toString()) {
                        sendEvent(AutoDestDetailScreenAction.ShowReviewEditedSnackbar)
                        // The reload also resets the paginator, which refetches the review list
                        // from its first page so the edited, deleted or saved review appears.
                        loadInitialInfo()
                    }

                    is GlobalEvent.ReviewDeleted -> if (event.reviewId == this@AutoDestDetailViewModel.toString()) {
                        sendEvent(AutoDestDetailScreenAction.ShowReviewDeletedSnackbar)
                        loadInitialInfo()
                    }

                    is GlobalEvent.ReviewSaved -> if (event.reviewId == this@AutoDestDetailViewModel.toString()) {
                        sendEvent(AutoDestDetailScreenAction.ShowReviewSavedSnackbar)
                        loadInitialInfo()
                    }

                    else -> {}
                }
            }
        }
    }

    private suspend fun loadAutoDestInfo(): PharmacyInfoResponse? {
        return repository.getAutoDestFullInfo(autoDestInfo.autoDestId)
            .getOrNull()
    }

    /**
     * Called on every OnStart and after each matching review event, so it must be safe to run
     * again.
     */
    fun loadInitialInfo() {
        // The paginator is reset before the coroutine starts, so the loadNextItems call below
        // begins from a clean pagination state.
        paginator.reset()
        viewModelScope.launch {
            // All three requests run concurrently, and coroutineScope waits for every one of them.
            // The third value is ignored because onAutoDestReviewSuccess, passed to the paginator
            // as onResultChanged, puts reviews into state.
            val (autoDestFullInfo, userResponse, _) = coroutineScope {
                val deferredAutoDestInfo = async {
                    loadAutoDestInfo()
                }
                val deferredUserInfo = async {
                    loadUserInfo()
                }
                val deferredReviews = async {
                    paginator.loadNextItems()
                }
                return@coroutineScope Triple(
                    deferredAutoDestInfo.await(),
                    deferredUserInfo.await(),
                    deferredReviews.await(),
                )
            }
            // A failed request leaves these values null, and the state below falls back to empty
            // strings, false and nulls instead of failing.
            val pharmacy = autoDestFullInfo?.toModel()
            val user = userResponse?.toDomain()

            photos = autoDestFullInfo?.fileInst
            routePoint = pharmacy?.point

            // The pickup point's own map is used only when it has a point; otherwise the user's
            // selected city map is shown. If neither exists, the Map entry gets an empty string.
            val mapUrl = if (pharmacy?.point != null) pharmacy.mapUrl else user?.selectedCity?.staticMapUrl
            // The map entry is always at index 0, so the first file photo sits at index 1 and the
            // list is one longer than fileInst.
            val photoContent = buildList {
                add(
                    AutoDestPhotoContent.Map(
                        content = mapUrl ?: ""
                    )
                )
                autoDestFullInfo?.fileInst?.forEach {
                    add(
                        AutoDestPhotoContent.Photo(
                            content = it.photos?.originalWebp ?: ""
                        )
                    )
                }
            }
            // The preview list mirrors photoContent entry for entry but uses previewWebp, so both
            // lists share the same indices.
            val previewMapUrl = if (pharmacy?.point != null) pharmacy.mapUrl else user?.selectedCity?.staticMapUrl
            val previewsContent = buildList {
                add(
                    AutoDestPhotoContent.Map(
                        content = previewMapUrl ?: "",
                    )
                )
                autoDestFullInfo?.fileInst?.forEach {
                    add(
                        AutoDestPhotoContent.Photo(
                            content = it.photos?.previewWebp ?: "",
                        )
                    )
                }
            }
            // chooseAsAutoDest is true only when a pickup point loaded and its id equals the
            // user's selected one, so a failed user load shows it as not chosen.
            state.value = state.value.copy(
                isLoading = false,
                cityName = pharmacy?.city ?: "",
                autoDestName = pharmacy?.name ?: "",
                own = pharmacy?.own ?: false,
                address = pharmacy?.address,
                photoContent = photoContent,
                previewsContent = previewsContent,
                workTime = pharmacy?.workTime,
                phones = pharmacy?.phones.orEmpty().map { it.number },
                cashless = pharmacy?.cashless ?: false,
                qrCode = pharmacy?.qrCodePay ?: false,
                chooseAsAutoDest = pharmacy != null && pharmacy.id == user?.selectedAutoDest?.id,
                reviewGeneralInfo = pharmacy?.let {
                    // Percentages are rounded to whole numbers, so 2 positive out of 3 gives 66.67
                    // and then 67. When reviewsCount is 0, the Double division gives NaN, and
                    // NaN.toInt() is 0.
                    ReviewInfoModel(
                        reviewCount = it.reviewsCount,
                        positiveReviewsCount = it.positiveReviewsCount,
                        positiveReviewsPercent = round(it.positiveReviewsCount / it.reviewsCount.toDouble() * 100).toInt(),
                        negativeReviewsCount = it.negativeReviewsCount,
                        negativeReviewsPercent = round(it.negativeReviewsCount / it.reviewsCount.toDouble() * 100).toInt(),
                    )
                },
                isUserLogin = GlobalDataContext.isUserLoggedIn,
            )
        }
    }

    private suspend fun loadUserInfo(): UserPreferencesResponse? {
        return loadUserPreferences(Unit)
            .getOrNull()
    }

    /**
     * Each event either updates state, sends a one-off screen action, or navigates.
     */
    override fun onEvent(event: AutoDestDetailScreenEvent) {
        when (event) {
            is AutoDestDetailScreenEvent.ChooseAsAutoDest -> viewModelScope.launch {
                state.value = state.value.copy(
                    isChooseBtnLoading = true,
                )
                // isChooseBtnLoading is the busy flag for the choose-pharmacy
                // request.
                val result = repository.putUserAutoDest(autoDestInfo.autoDestId)
                showErrorBanner(result)
                // On success, the preferences are read again so the button reflects the server's
                // selected point rather than assuming the put took effect. A failed reread yields
                // false.
                result.onSuccess {
                    val userResponse = loadUserPreferences(Unit)
                        .getOrNull()
                        ?.toDomain()
                    state.value = state.value.copy(
                        isChooseBtnLoading = false,
                        chooseAsAutoDest = autoDestInfo.autoDestId == userResponse?.selectedAutoDest?.id,
                    )
                }.onFailure {
                    // The busy flag is cleared on both branches, so the button never stays in its
                    // loading state after the request ends.
                    state.value = state.value.copy(
                        isChooseBtnLoading = false,
                    )
                }
            }

            is AutoDestDetailScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is AutoDestDetailScreenEvent.RateAutoDestClick -> {
                // openingSourceKey is this instance's toString(), the same value the init
                // collector compares against reviewId.
                CommonNavigator.navigate(
                    route = Route.PharmacyReview(
                        autoDestId = autoDestInfo.autoDestId,
                        openingSourceKey = toString(),
                    )
                )
            }

            is AutoDestDetailScreenEvent.AuthClick -> {
                CommonNavigator.navigate(route = Route.AuthPhone)
            }

            is AutoDestDetailScreenEvent.LoadNextPage -> viewModelScope.launch {
                paginator.loadNextItems()
            }

            is AutoDestDetailScreenEvent.OnStart -> {
                // OnStart reloads the data and starts the questionnaire check, which OnStop ends.
                loadInitialInfo()
                questionnaireCheckService.checkQuestionnaire(
                    "pharmacy",
                    scope = viewModelScope,
                )
            }

            is AutoDestDetailScreenEvent.EditReview -> {
                CommonNavigator.navigate(
                    Route.PharmacyReview(
                        autoDestId = autoDestInfo.autoDestId,
                        rating = event.review.rating,
                        textReview = event.review.review,
                        reviewId = event.review.id,
                        openingSourceKey = toString(),
                    )
                )
            }

            is AutoDestDetailScreenEvent.DeleteReview -> {
                CommonNavigator.navigate(
                    Route.DeleteReview(
                        reviewId = event.review.id,
                        type = ReviewType.AutoDest,
                        openingSourceKey = toString(),
                    )
                )
            }

            is AutoDestDetailScreenEvent.ClaimReview -> {
                // No openingSourceKey is passed here, so sending a claim raises no event this
                // screen reacts to.
                CommonNavigator.navigate(
                    Route.SendClaim(
                        reviewId = event.review.id,
                        type = ClaimType.AutoDest,
                    )
                )
            }

            is AutoDestDetailScreenEvent.OnPhotoClick -> photos?.let {
                // The cached file list is handed to the repository before navigating, because the
                // gallery route carries only the position.
                repository.saveInCachePharmacyFileInst(it)
                CommonNavigator.navigate(
                    Route.AutoDestPhotoGallery(
                        currentPosition = event.position,
                    )
                )
            }

            is AutoDestDetailScreenEvent.BuildRoute -> {
                // routePoint comes from the last successful load; without a point, no route action
                // is sent.
                routePoint?.let {
                    sendEvent(
                        AutoDestDetailScreenAction.BuildRoute(
                            latitude = it.latitude,
                            longitude = it.longitude,
                        )
                    )
                }
            }

            is AutoDestDetailScreenEvent.OnStop -> {
                questionnaireCheckService.stop()
            }
        }
    }

    /**
     * Each page holds 6 reviews with the "All" sort. page is supplied by the paginator.
     */
    private suspend fun onRequestAutoDestReview(page: Int): PagingResult<AutoDestReviewModel> {
        val reviews = repository.getAutoDestReviews(
            autoDestId = autoDestInfo.autoDestId,
            page = page,
            pageSize = 6,
            reviewType = "All",
        )
            .getOrNull()
        // A failed request yields a total of 0 and an empty list, so it reaches the paginator
        // looking like an empty page.
        val reviewsCount = reviews?.totalCount ?: 0
        // The page count is the total divided by the page size of 6 using integer division.
        val totalPages = reviewsCount / 6
        val reviewModels = reviews
            ?.data
            ?.map {
                it.toModel()
            }
            ?: emptyList()
        return PagingResult(
            totalCount = reviewsCount,
            items = reviewModels,
            pageCount = totalPages,
        )
    }

    private fun onAutoDestReviewSuccess(result: PagingResult<AutoDestReviewModel>) {
        // When the list is empty, hasReviews is false and noUserReview is true, because all()
        // holds for an empty list. The state takes result.items as given, with no merging here.
        state.value = state.value.copy(
            endReached = result.endReached,
            reviews = result.items,
            hasReviews = result.items.isNotEmpty(),
            noUserReview = result.items.all { review -> !review.isOwner },
        )
    }
}
