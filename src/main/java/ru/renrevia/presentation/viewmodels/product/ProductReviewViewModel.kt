/*
 * Drives a product review dialog that either creates a new review or edits an existing one,
 * depending on the navigation route. The route seeds the review text and rating, and the user's
 * name is loaded from local profile preferences. Three state flows for name, text and rating are
 * combined into the view state, which also decides whether the submit button is enabled. Screen
 * events update those flows or submit them. On success the dialog sends a global event and
 * navigates back; on failure it shows an error and stops the button loading.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.domain.product.productreview.ProductReviewScreenAction
import ru.renrevia.domain.product.productreview.ProductReviewScreenEvent
import ru.renrevia.domain.product.productreview.ProductReviewViewState
import ru.renrevia.feature.productreview.domain.model.ReviewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state shows loading and new-review mode; the init block then sets the real mode and
 * clears loading once the profile arrives.
 */
class ProductReviewViewModel(
    savedStateHandle: SavedStateHandle
) :
    BaseSharedViewModel<ProductReviewViewState, ProductReviewScreenAction, ProductReviewScreenEvent>(
        initialState = ProductReviewViewState(
            isLoading = true,
            state = ReviewState.NewReview,
            rating = 0,
            userName = "",
            review = "",
            isButtonEnabled = false,
            isButtonLoading = false,
            error = null,
        ),
    ) {

    private val reviewRepository: IProductReviewRepository = Inject.di.instance()

    private val profileRepository: IProfileRepository = Inject.di.instance()

    /**
     * Decoded from the saved state. Its reviewId chooses the mode, its text and rating are the
     * baseline for change detection, and openingSourceKey is echoed back in the global events.
     */
    private val reviewRoute = savedStateHandle.toRoute<Route.ReviewProduct>()

    /**
     * Starts empty, which keeps the button disabled until the profile name loads or the user types
     * one.
     */
    private val userName = MutableStateFlow("")

    /**
     * Seeded with the original review, so opening an edit unchanged leaves the button disabled
     * until the text or rating differs.
     */
    private val reviewText = MutableStateFlow(reviewRoute.reviewText)

    private val rating = MutableStateFlow(reviewRoute.rating)

    init {
        // An empty reviewId means a new review, for example a route with reviewId "" gives
        // NewReview.
        updateState(state.value.copy(state = if (reviewRoute.reviewId.isEmpty()) ReviewState.NewReview else ReviewState.EditReview))

        // A null fio becomes an empty name, which keeps the submit button disabled until the user
        // enters one.
        viewModelScope.launch {
            val result = profileRepository.getLocalUserPreferences()
            updateState(state.value.copy(isLoading = false))
            userName.update { result.fio.orEmpty() }
        }

        viewModelScope.launch {
            // Emits after each flow has a value and again on every change. For example, name
            // "Anna", text "Good value" (10 characters), rating 4 and an empty original text
            // enable the button.
            combine(
                userName,
                reviewText,
                rating,
            ) { userName, reviewText, rating ->
                // a name, at least 10 characters of text and a rating are required, and something must differ from the original review
                val isEnable = userName.isNotEmpty() &&
                        reviewText.length >= 10 &&
                        rating > 0 && (reviewText != reviewRoute.reviewText || rating != reviewRoute.rating)
                // Any input change also clears a previous error. Copying from state.value keeps
                // isLoading and isButtonLoading as they are.
                updateState(
                    state.value.copy(
                        userName = userName,
                        review = reviewText,
                        rating = rating,
                        isButtonEnabled = isEnable,
                        error = null
                    )
                )
            }.collect()
        }
    }

    fun onViewEvent(viewEvent: ProductReviewScreenEvent) {
        when (viewEvent) {
            ProductReviewScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            ProductReviewScreenEvent.SaveReview -> {
                viewModelScope.launch {
                    // isButtonLoading is reset only on failure, because on success the screen
                    // navigates away.
                    updateState(state.value.copy(isButtonLoading = true))
                    // A null itemId is sent as an empty string. Spaces are collapsed only here, so
                    // the length gate in the combine measured the uncollapsed text.
                    val result = reviewRepository.saveProductReview(
                        ReviewSaveBody(
                            itemId = reviewRoute.itemId ?: "",
                            rating = rating.value,
                            review = reviewText.value.collapseSpaces(),
                            fio = userName.value.collapseSpaces(),
                        )
                    )
                    result.onSuccess {
                        // The event is sent before navigating back so the screen that opened the
                        // dialog, identified by openingSourceKey, can refresh.
                        EventBus.send(GlobalEvent.ReviewSaved(reviewRoute.openingSourceKey))
                        CommonNavigator.navigateBack()
                    }
                    result.onFailure {
                        // The error text comes only from a response error; an auth or ban failure
                        // gives an empty one.
                        updateState(state.value.copy(isButtonLoading = false, error = it.toResponseError()?.alertError?.message.orEmpty()))
                    }
                }
            }

            ProductReviewScreenEvent.EditReview -> {
                viewModelScope.launch {
                    updateState(state.value.copy(isButtonLoading = true))
                    // Edits are addressed by reviewId alone; itemId is not sent.
                    val result = reviewRepository.editProductReview(
                        ReviewEditBody(
                            id = reviewRoute.reviewId,
                            rating = rating.value,
                            review = reviewText.value.collapseSpaces(),
                            fio = userName.value.collapseSpaces(),
                        )
                    )
                    result.onSuccess {
                        // Unlike ReviewSaved, this event also carries ReviewType.Product.
                        EventBus.send(GlobalEvent.ReviewEdited(reviewRoute.openingSourceKey, ReviewType.Product))
                        CommonNavigator.navigateBack()
                    }
                    result.onFailure {
                        updateState(state.value.copy(isButtonLoading = false, error = it.toResponseError()?.alertError?.message.orEmpty()))
                    }
                }
            }

            is ProductReviewScreenEvent.ReviewChanged -> reviewText.update { viewEvent.review }
            is ProductReviewScreenEvent.UserNameChanged -> userName.update { viewEvent.name }
            is ProductReviewScreenEvent.RatingChanged -> rating.update { viewEvent.rating }
        }
    }
}
