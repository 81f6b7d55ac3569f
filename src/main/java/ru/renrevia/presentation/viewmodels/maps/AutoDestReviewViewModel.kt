/*
 * Runs a review form for one place named by the route's autoDestId, creating a new review or
 * editing an existing one. The route fills in the starting text, rating and mode, while two
 * coroutines load the user's name and the place's address. Name, text and rate each live in their
 * own flow. A combined collector copies them into the view state and works out whether the submit
 * button is enabled. Save and edit turn the rate into a number, call the review repository, post a
 * global event on success and navigate back.
 */
package ru.renrevia.presentation.viewmodels.maps

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.autodestreview.domain.model.AutoDestRate
import ru.renrevia.domain.maps.autodestreview.AutoDestReviewScreenAction
import ru.renrevia.domain.maps.autodestreview.AutoDestReviewScreenEvent
import ru.renrevia.domain.maps.autodestreview.AutoDestReviewViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productreview.domain.model.ReviewState
import ru.renrevia.ktor.checkHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.normalized
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel
import kotlinx.coroutines.flow.MutableStateFlow as MutableFlow

class AutoDestReviewViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<AutoDestReviewViewState, AutoDestReviewScreenAction, AutoDestReviewScreenEvent>(
    initialViewState = AutoDestReviewViewState(
        isLoading = true,
        address = null,
        userName = "",
        autoDestRate = AutoDestRate.None,
        review = "",
        state = ReviewState.NewReview,
        isButtonEnabled = false,
        isButtonLoading = false
    )
) {
    /**
     * Dependencies are resolved from the DI container while the view model is being constructed.
     */
    private val reviewRepository: IAutoDestReviewRepository = Inject.directDI().instance()
    private val autoDestRepository: IAutoDestRepository = Inject.directDI().instance()
    private val profileRepository: IProfileRepository = Inject.directDI().instance()
    /**
     * Navigation arguments are decoded from saved state: a reviewId that is present and not empty
     * selects edit mode, and rating and textReview fill in the form.
     */
    private val route = savedStateHandle.toRoute<Route.PharmacyReview>()

    /**
     * These three flows hold the editable fields; the view only sees them through the copies made
     * in observeOnValidationState.
     */
    private val userNameState = MutableFlow("")
    private val reviewTextState = MutableFlow(route.textReview.orEmpty())
    /**
     * Starts as None and is replaced in init with the rate derived from route.rating.
     */
    private val rateState = MutableFlow(AutoDestRate.None)

    init {
        updateViewState(
            viewState.value.copy(state = if (route.reviewId.isNullOrEmpty()) ReviewState.NewReview else ReviewState.EditReview)
        )
        // Stored rating: 0 means no rating, 1-2 negative, anything else positive
        rateState.update {
            when (route.rating) {
                0 -> AutoDestRate.None
                in 1..2 -> AutoDestRate.Negative
                else -> AutoDestRate.Positive
            }
        }

        // The three coroutines finish in no fixed order; each update copies the current
        // viewState.value, so it changes only its own fields.
        viewModelScope.launch { loadUserInfo() }
        viewModelScope.launch { loadAutoDestInfo() }
        viewModelScope.launch { observeOnValidationState() }
    }

    fun onViewEvent(viewEvent: AutoDestReviewScreenEvent) {
        when (viewEvent) {
            AutoDestReviewScreenEvent.EditReview -> viewModelScope.launch { editReview() }
            AutoDestReviewScreenEvent.SaveReview -> viewModelScope.launch { saveReview() }
            // For a start-app review the place record is deleted before going back; otherwise the
            // screen closes immediately.
            AutoDestReviewScreenEvent.CloseDialog -> {
                if (route.isStartAppReview) {
                    viewModelScope.launch {
                        autoDestRepository.deleteAutoDest(route.autoDestId)
                        CommonNavigator.navigateBack()
                    }
                } else {
                    CommonNavigator.navigateBack()
                }
            }

            is AutoDestReviewScreenEvent.ReviewChanged -> {
                // Text is kept raw here and normalized only when it is submitted.
                reviewTextState.update { viewEvent.review }
            }

            is AutoDestReviewScreenEvent.UserNameChanged -> userNameState.update { viewEvent.name.normalized() }
            is AutoDestReviewScreenEvent.RateChanged -> rateState.update { viewEvent.rate }
        }
    }

    private suspend fun loadUserInfo() {
        val userData = profileRepository.getUserPreferences()
        updateViewState(
            viewState.value.copy(
                isLoading = false
            )
        )
        // A null fio becomes an empty name, which keeps the button disabled until the user types
        // one.
        userNameState.update { userData.fio.orEmpty() }
    }

    private suspend fun loadAutoDestInfo() {
        // A failed fetch gives a null address.
        val autoDest = (autoDestRepository.fetchAutoDestDetails(route.autoDestId)).getOrNull()
        updateViewState(
            viewState.value.copy(
                address = autoDest?.address
            )
        )
    }

    private suspend fun observeOnValidationState() {
        combine(
            userNameState, reviewTextState, rateState
        ) { userName, reviewText, rate ->
            val currentRate = when (route.rating) {
                0 -> AutoDestRate.None
                in 1..2 -> AutoDestRate.Negative
                else -> AutoDestRate.Positive
            }
            // Enabled once a name and a rate are set and the review differs from the stored one
            val isButtonEnabled = userName.isNotEmpty()
                    && rate != AutoDestRate.None && (reviewText != route.textReview || rate != currentRate)
            // Example: route.rating 4 and textReview "ok"; with the text left as "ok" and the rate
            // Positive the button stays disabled, and switching to Negative enables it.
            updateViewState(
                viewState.value.copy(
                    userName = userName,
                    autoDestRate = rate,
                    review = reviewText,
                    isButtonEnabled = isButtonEnabled
                )
            )
        }.collect()
    }

    private suspend fun editReview() {
        updateViewState(
            viewState.value.copy(
                isButtonLoading = true
            )
        )
        // Negative is sent as 1 and Positive as 5, and these values map back to the same rates
        // through the 1..2 and else branches.
        val rating = when (rateState.value) {
            AutoDestRate.None -> 0
            AutoDestRate.Negative -> 1
            AutoDestRate.Positive -> 5
        }
        val result = reviewRepository.updateAutoDestReview(
            rating = rating,
            reviewId = route.reviewId.orEmpty(),
            comment = reviewTextState.value.normalized(),
            name = userNameState.value
        )
        result.checkHttpError()
        // The event is posted only on success; navigating back and clearing the loading flag
        // follow whatever the result.
        result.onSuccess {
            EventBus.post(GlobalEvent.ReviewEdited(route.openingSourceKey))
        }
        CommonNavigator.navigateBack()
        updateViewState(
            viewState.value.copy(
                isButtonLoading = false
            )
        )
    }

    private suspend fun saveReview() {
        updateViewState(
            viewState.value.copy(
                isButtonLoading = true
            )
        )
        val rating = when (rateState.value) {
            AutoDestRate.None -> 0
            AutoDestRate.Negative -> 1
            AutoDestRate.Positive -> 5
        }
        val result = reviewRepository.addAutoDestReview(
            rating = rating,
            autoDestId = route.autoDestId,
            name = userNameState.value,
            comment = reviewTextState.value.normalized()
        )
        result.checkHttpError()
        result.onSuccess {
            // A start-app review posts StartAppReviewSaved with no source key, and every other
            // review posts ReviewSaved carrying openingSourceKey.
            val event = if (route.isStartAppReview) GlobalEvent.StartAppReviewSaved else GlobalEvent.ReviewSaved(route.openingSourceKey)
            EventBus.post(event)
        }
        CommonNavigator.navigateBack()
        updateViewState(
            viewState.value.copy(
                isButtonLoading = false
            )
        )
    }
}
