/*
 * Runs the screen for writing a new product review or editing an existing one. Three flows (user
 * name, review text, rating) are combined into the single view state, which also decides whether
 * the submit button is enabled. Input events write into those flows. Save and edit events send the
 * current values through the review repository. On success it posts a global event keyed by the
 * route's opening source key and navigates back; on failure it stops the button's loading state
 * and shows an error message.
 */
package ru.renrevia.feature.productreview.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.productreview.domain.model.ProductReviewScreenAction
import ru.renrevia.feature.productreview.domain.model.ProductReviewScreenEvent
import ru.renrevia.feature.productreview.domain.model.ProductReviewViewState
import ru.renrevia.feature.productreview.domain.model.ReviewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Starts in loading state with the button disabled; the combine in init replaces rating, name,
 * text and button state as soon as it first emits.
 */
class ProductReviewViewModel(
    private val reviewRoute: Route.ReviewProduct,
    private val productReviewRepository: IProductReviewRepository,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<ProductReviewViewState, ProductReviewScreenAction, ProductReviewScreenEvent>(
        ProductReviewViewState(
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
    /**
     * Starts empty and is filled from local user preferences, so the button stays disabled until a
     * name arrives or the user types one.
     */
    private val userName = MutableStateFlow("")
    /**
     * Seeded from the route so an edit starts with the stored text; the route value is also the
     * baseline for detecting changes.
     */
    private val reviewText = MutableStateFlow(reviewRoute.reviewText)
    private val rating = MutableStateFlow(reviewRoute.rating)

    init {
        // An empty review id means there is no existing review to edit
        state.value =
            state.value.copy(
                state = if (reviewRoute.reviewId.isEmpty()) ReviewState.NewReview else ReviewState.EditReview,
            )
        // Clears the loading flag once preferences are read; a null fio leaves the name empty.
        viewModelScope.launch {
            val model = profileRepository.getLocalUserPreferences()
            state.value = state.value.copy(isLoading = false)
            userName.update { model.fio ?: "" }
        }
        viewModelScope.launch {
            // State flows always hold a value, so this emits at once and again on every change.
            // The length check uses the raw text, before collapseSpaces. Example: name "Ann", text
            // "Good phone" (10 characters), rating 4, route text "" and rating 0 gives valid and
            // changed, so the button is enabled. When editing, restoring the original text and
            // rating disables it again. Any input also clears the error.
            combine(userName, reviewText, rating) { userName, reviewText, rating ->
                val isValid = userName.isNotEmpty() && reviewText.length >= 10 && rating > 0
                state.value =
                    state.value.copy(
                        rating = rating,
                        userName = userName,
                        review = reviewText,
                        isButtonEnabled =
                            isValid &&
                                (
                                    reviewText != reviewRoute.reviewText ||
                                        rating != reviewRoute.rating
                                ),
                        error = null,
                    )
            }.collect()
        }
    }

    /**
     * Input events only update the flows; the combine above turns them into state.
     */
    override fun onEvent(event: ProductReviewScreenEvent) {
        when (event) {
            is ProductReviewScreenEvent.RatingChanged -> rating.update { event.rating }
            is ProductReviewScreenEvent.ReviewChanged -> reviewText.update { event.review }
            is ProductReviewScreenEvent.UserNameChanged -> userName.update { event.userName }
            // Sends the values the flows hold when the coroutine runs; a null itemId is sent as an
            // empty string.
            ProductReviewScreenEvent.SaveReview -> {
                viewModelScope.launch {
                    // Loading is not reset on success because the screen is left right after.
                    state.value = state.value.copy(isButtonLoading = true)
                    productReviewRepository
                        .saveProductReview(
                            ReviewSaveBody(
                                itemId = reviewRoute.itemId ?: "",
                                rating = rating.value,
                                review = reviewText.value.collapseSpaces(),
                                fio = userName.value.collapseSpaces(),
                            ),
                        ).onSuccess {
                            // Sent before navigating back.
                            EventBus.send(
                                GlobalEvent.ReviewSaved(reviewRoute.openingSourceKey),
                            )
                            CommonNavigator.navigateBack()
                        }.onFailure {
                            // Any failure resets the button; a missing alert message, or an auth
                            // or ban failure that toResponseError leaves unshown, shows as an empty
                            // string.
                            state.value =
                                state.value.copy(
                                    isButtonLoading = false,
                                    error = it.toResponseError()?.alertError?.message ?: "",
                                )
                        }
                }
            }

            // Edits the review identified by the route's reviewId.
            ProductReviewScreenEvent.EditReview -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isButtonLoading = true)
                    productReviewRepository
                        .editProductReview(
                            ReviewEditBody(
                                id = reviewRoute.reviewId,
                                rating = rating.value,
                                review = reviewText.value.collapseSpaces(),
                                fio = userName.value.collapseSpaces(),
                            ),
                        ).onSuccess {
                            // The event's reviewId field is given the route's openingSourceKey,
                            // not the review id that was edited.
                            EventBus.send(
                                GlobalEvent.ReviewEdited(
                                    reviewId = reviewRoute.openingSourceKey,
                                    reviewType = ReviewType.Product,
                                ),
                            )
                            CommonNavigator.navigateBack()
                        }.onFailure {
                            // Same failure handling as saving: the button stops loading and the
                            // message, or an empty string, becomes the error.
                            state.value =
                                state.value.copy(
                                    isButtonLoading = false,
                                    error = it.toResponseError()?.alertError?.message ?: "",
                                )
                        }
                }
            }

            // Closes the screen without saving anything.
            ProductReviewScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }
}
