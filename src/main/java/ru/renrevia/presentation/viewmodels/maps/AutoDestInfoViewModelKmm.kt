/*
 * Drives an auto-destination info screen. On LoadInfo it fetches the destination details, the
 * first page of reviews and the user's preferences in parallel, then hands them to an interactor
 * that builds the screen's list of view types. The interactor reports back through a callback that
 * writes those view types into the state flow. Each later change, such as paging, picking a photo
 * preview or choosing the destination, calls execute again so the list is rebuilt from the fields
 * held here. UI events arrive through obtainEvent, both from the screen and from the callback
 * container given to the interactor, while one-off actions go out on a separate shared flow.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.data.core.converter.toModel
import ru.renrevia.data.core.model.autodest.AutoDestReviewModel
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.data.core.converter.toDomain
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.PhotoGalleryModel
import ru.renrevia.domain.core.models.userpreferences.UserPreferencesModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestCallbackContainer
import ru.renrevia.domain.maps.autodestinfo.AutoDestExecuteModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoEvent
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoViewActions
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoViewState
import ru.renrevia.domain.maps.autodestinfo.drawers.AutoDestInfoInteractor
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.ktor.processError
import ru.renrevia.utils.compareAndGet
import ru.renrevia.utils.services.LordeniaServices

abstract class AutoDestInfoViewModelKmm(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Paging starts at page 0, and loadData resets pageNumber to this value before fetching.
     */
    private val DEFAULT_PAGE_NUMBER = 0

    private val autoDestRepository: IAutoDestRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()

    private val navParam: Route.AutoDestInfo = savedStateHandle.toRoute()

    /**
     * Number of reviews requested per page, used both for the first load and for every later page.
     */
    private val REVIEW_PAGE_SIZE = 6

    private val drawer = AutoDestInfoInteractor()
    private val callbackContainer = AutoDestCallbackContainer()

    private val _viewState = MutableStateFlow(AutoDestInfoViewState())
    /**
     * A StateFlow exposed as a SharedFlow still replays the latest state to each new collector and
     * skips a state equal to the previous one.
     */
    val viewState: SharedFlow<AutoDestInfoViewState> = _viewState.asSharedFlow()
    /**
     * The setter replaces the whole state, so callers read the value, copy it and write it back as
     * separate steps.
     */
    private var currentViewState: AutoDestInfoViewState
        get() = _viewState.value
        set(value) {
            _viewState.update { value }
        }

    /**
     * There is no replay, so an action emitted while nothing collects is dropped. The single
     * buffer slot lets tryEmit succeed while a collector is busy.
     */
    private val _viewAction = MutableSharedFlow<AutoDestInfoViewActions>(extraBufferCapacity = 1)
    val viewAction: SharedFlow<AutoDestInfoViewActions> = _viewAction.asSharedFlow()

    /**
     * These three fields hold the last loaded data. execute reads them each time, so they must be
     * updated before it is called.
     */
    private var autoDestFullInfo: PharmacyInfoModel? = null
    private var autoDestListReviews: List<AutoDestReviewModel> = listOf()
    private var userPreferences: UserPreferencesModel? = null

    private val isUserLoggedIn get() = LordeniaServices.propertyDelegates.isUserLoggedIn

    /**
     * Index of the selected photo. The gallery receives it as a read-only StateFlow, so the
     * gallery and the screen read the same position.
     */
    private val currentPhotoPosition = MutableStateFlow(0)
    /**
     * This flag and isPageLoading together decide whether loadNextPageAutoDestReview may start a
     * request.
     */
    private var isEndPagination = false
    private var isPageLoading = false
    private var pageNumber: Int = DEFAULT_PAGE_NUMBER

    /**
     * The callback container is wired here, before any execute, so the interactor's items can send
     * clicks back into obtainEvent.
     */
    init {
        initCallbackContainer()
        drawer.setDrawerExecuteCallback {
            updateScreenState(it.viewTypes)
        }
    }

    fun obtainEvent(event: AutoDestInfoEvent) {
        when (event) {
            AutoDestInfoEvent.LoadInfo -> loadData()
            // Map clicks are received but deliberately ignored.
            AutoDestInfoEvent.OnMapClick -> Unit
            is AutoDestInfoEvent.ChooseAsAutoDest -> chooseAsAutoDest(event.id)
            is AutoDestInfoEvent.AddReviewClick -> addReviewClick(event.id)
            is AutoDestInfoEvent.ClaimReviewClick -> onClaimClick(event.id)
            is AutoDestInfoEvent.DeleteReviewClick -> deleteReviewClick(event.id)
            is AutoDestInfoEvent.EditReviewClick -> editReviewClick(event.id)
            AutoDestInfoEvent.LoadNextReviewPage -> loadNextPageAutoDestReview()
            AutoDestInfoEvent.OnPhotoClick -> onPhotoClick()
            is AutoDestInfoEvent.OnPreviewClick -> onPreviewClick(event.position)
        }
    }

    private fun loadData() {
        launchDefault {
            loadingState.update { true }
            pageNumber = DEFAULT_PAGE_NUMBER

            // The three requests start together, so the total wait equals the slowest one. Each
            // result goes through getOrNull, so one failure yields null without stopping the
            // others.
            val autoDestInfo = async {
                autoDestRepository.getAutoDestFullInfo(navParam.autoDestId)
            }
            val reviews = async {
                autoDestRepository.getAutoDestReviews(
                    autoDestId = navParam.autoDestId,
                    page = pageNumber,
                    pageSize = REVIEW_PAGE_SIZE,
                    reviewType = "All"
                )
            }
            val profile = async {
                profileRepository.loadUserPreferences()
            }

            val autoDestResponse = autoDestInfo.await().getOrNull()?.toModel()
            val reviewResponse = reviews.await().getOrNull()
            userPreferences = profile.await().getOrNull()?.toDomain()

            autoDestFullInfo = autoDestResponse
            // If the info request failed, the title falls back to an empty string.
            currentViewState = currentViewState.copy(title = autoDestResponse?.city ?: "")
            // A reload replaces the review list instead of appending to it. If the review request
            // failed, the list is empty.
            autoDestListReviews = reviewResponse?.data?.map { it.toModel() } ?: emptyList()
            // Without a response there is nothing more to page through
            isEndPagination = reviewResponse?.isPaginationEnd(pageNumber, REVIEW_PAGE_SIZE) ?: true
            execute()
            loadingState.update { false }
        }
    }

    private fun loadNextPageAutoDestReview() {
        // Example: if a page is still loading and the list scrolls again, the second call returns
        // here, so page 2 is not requested twice.
        if (isEndPagination || isPageLoading) return
        isPageLoading = true
        // pageNumber is incremented before the request because loadAutoDestReviews reads it when
        // building the call.
        pageNumber++
        loadAutoDestReviews()
    }

    private fun loadAutoDestReviews() {
        launchDefault {
            val response = autoDestRepository.getAutoDestReviews(
                    autoDestId = navParam.autoDestId,
                    page = pageNumber,
                    pageSize = REVIEW_PAGE_SIZE,
                    reviewType = "All"
                )
                .getOrNull()
            val newReviews = response?.data?.map { it.toModel() } ?: emptyList()
            // A failed page counts as the end, so paging stops until loadData resets it.
            // pageNumber keeps its incremented value.
            isEndPagination = response?.isPaginationEnd(pageNumber, REVIEW_PAGE_SIZE) ?: true
            // The new page is merged into the existing list through compareAndGet, so earlier
            // pages stay on screen.
            autoDestListReviews = autoDestListReviews.compareAndGet(newReviews)
            execute()
            // The flag is cleared only after execute, so the next page cannot start until this
            // page has been handed to the interactor.
            isPageLoading = false
        }
    }

    /**
     * Sends a snapshot of the current fields to the interactor. The resulting view types come back
     * through the callback set in init.
     */
    private fun execute() {
        drawer.execute(
            AutoDestExecuteModel(
                autoDestFullInfo = autoDestFullInfo,
                autoDestListReviews = autoDestListReviews,
                userPreferences = userPreferences,
                isUserLogIn = isUserLoggedIn,
                callbackContainer = callbackContainer,
                currentPhotoPosition = currentPhotoPosition.value
            )
        )
    }

    /**
     * Only viewTypes changes; the title set in loadData is kept.
     */
    private fun updateScreenState(viewTypes: List<AutoDestInfoVT>) {
        currentViewState = currentViewState.copy(viewTypes = viewTypes)
    }

    private fun sendViewAction(actions: AutoDestInfoViewActions) {
        _viewAction.tryEmit(actions)
    }

    private fun initCallbackContainer() {
        callbackContainer.obtainEvent = this::obtainEvent
    }

    private fun chooseAsAutoDest(id: String) {
        launchDefault {
            // The loading flag is set on the detail item. If that item is not in the list yet,
            // updateAutoDestLoading does nothing.
            updateAutoDestLoading(true)
            val result = autoDestRepository.putUserAutoDest(id)
            // The flag is cleared before checking the result, so the loading indicator stops on
            // both success and failure.
            updateAutoDestLoading(false)
            // On success the preferences are reloaded so the rebuilt list reflects the new choice.
            // On failure only the alert message, if present, is emitted and the list is not
            // rebuilt.
            result.fold(
                onSuccess = {
                    userPreferences = profileRepository.loadUserPreferences().getOrNull()?.toDomain()
                    execute()
                },
                onFailure = { exception ->
                    processError(error = exception)
                        ?.alertError
                        ?.message
                        ?.let { onShowStringError.tryEmit(it) }
                }
            )
        }
    }

    private fun updateAutoDestLoading(isLoading: Boolean) {
        // Example: for a list of [A, Detail, B], index 1 is replaced with a copy whose isLoading
        // differs, and A and B stay in place.
        val detailAutoDestInfo = currentViewState.viewTypes
            .filterIsInstance<AutoDestInfoVT.DetailAutoDestInfo>()
            .firstOrNull() ?: return
        val detailAutoDestInfoIndex = currentViewState.viewTypes.indexOf(detailAutoDestInfo)
        val newDetailAutoDestInfo = detailAutoDestInfo.copy(isLoading = isLoading)
        val newList = currentViewState.viewTypes.toMutableList()
        newList[detailAutoDestInfoIndex] = newDetailAutoDestInfo
        updateScreenState(newList)
    }

    private fun addReviewClick(autoDestId: String) {
        // A user who is not logged in goes to phone authorization instead of the review form.
        if (!isUserLoggedIn) {
            CommonNavigator.navigate(Route.AuthPhone)
        } else {
            CommonNavigator.navigate(
                Route.PharmacyReview(autoDestId = autoDestId, openingSourceKey = toString())
            )
        }
    }

    private fun editReviewClick(id: String) {
        // If the id is not in the loaded list, for example after a reload, nothing happens.
        val review = autoDestListReviews.firstOrNull { it.id == id } ?: return
        // If the destination info has not loaded, an empty autoDestId is passed.
        CommonNavigator.navigate(
            Route.PharmacyReview(
                autoDestId = autoDestFullInfo?.id ?: "",
                rating = review.rating,
                textReview = review.review,
                reviewId = review.id,
                openingSourceKey = toString()
            )
        )
    }

    private fun deleteReviewClick(id: String) {
        CommonNavigator.navigate(Route.DeleteReview(reviewId = id, type = ReviewType.AutoDest, openingSourceKey = toString()))
    }

    private fun onClaimClick(id: String) {
        CommonNavigator.navigate(Route.SendClaim(reviewId = id, type = ClaimType.AutoDest))
    }

    private fun closeScreen() {
        sendViewAction(
            AutoDestInfoViewActions.CloseScreen
        )
    }

    private fun onPhotoClick() {
        // A missing photo becomes an empty string, so the original and preview lists keep the same
        // length and their indices match. For example, three entries with the middle one missing
        // give ["a", "", "c"].
        val original = autoDestFullInfo?.fileInst?.map { it.photos?.originalWebp ?: "" } ?: emptyList()
        val preview = autoDestFullInfo?.fileInst?.map { it.photos?.previewWebp ?: "" } ?: emptyList()

        // Gallery preview taps change the shared position through updatePositionForGallery, and
        // dismissing the gallery resets it.
        val photoGalleryModel =
            PhotoGalleryModel(
                currentPosition = currentPhotoPosition.asStateFlow(),
                images = original,
                previewPhotosUrls = preview,
                onPreviewPhotoClick = ::updatePositionForGallery,
                onDismissCallback = ::onPhotoGalleryDismissCallback
            )
        sendViewAction(AutoDestInfoViewActions.OpenPhotoGallery(photoGalleryModel))
    }

    private fun onPreviewClick(index: Int) {
        // Unlike a gallery update, a preview tap on the screen calls execute again so the list
        // shows the selected photo.
        currentPhotoPosition.update { index }
        execute()
    }

    private fun updatePositionForGallery(position: Int) {
        // Only the flow is updated, so the screen's list keeps its old position until the next
        // execute.
        currentPhotoPosition.update { position }
    }

    private fun onPhotoGalleryDismissCallback() {
        // After the gallery is dismissed, the position returns to the first photo.
        currentPhotoPosition.update { 0 }
    }

}
