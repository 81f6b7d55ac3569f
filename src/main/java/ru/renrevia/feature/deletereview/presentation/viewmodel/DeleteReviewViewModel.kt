/*
 * Drives the delete-review confirmation dialog. All parameters come from the route, so each
 * instance serves one review. A delete click first marks the state as loading. A coroutine then
 * deletes route.reviewId through one of two repositories, chosen by route.type. The result goes to
 * showErrorBanner. On success, a global ReviewDeleted event is broadcast and the screen navigates
 * back. Closing the dialog only navigates back.
 */
package ru.renrevia.feature.deletereview.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewScreenAction
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewScreenEvent
import ru.renrevia.feature.deletereview.domain.model.DeleteReviewViewState
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Both repositories are injected, but each click calls exactly one of them.
 */
internal class DeleteReviewViewModel(
    private val route: Route.DeleteReview,
    private val repository: IProductReviewRepository,
    private val autoDestReviewRepository: IAutoDestReviewRepository,
) : BaseSharedViewModel<DeleteReviewViewState, DeleteReviewScreenAction, DeleteReviewScreenEvent>(
    initialState = DeleteReviewViewState(
        isLoading = false
    )
) {

    override fun onEvent(event: DeleteReviewScreenEvent) {
        when (event) {
            DeleteReviewScreenEvent.DeleteButtonClick -> {
                // Set before the coroutine starts, so the loading state shows at once. It is never
                // reset on success, because the screen navigates away.
                state.value = state.value.copy(isLoading = true)
                // Every type other than Product goes to the auto-dest repository.
                if(route.type == ReviewType.Product){
                    viewModelScope.launch {
                        val result = repository.deleteProductReview(route.reviewId)

                        // Runs for both outcomes, before the success and failure branches below.
                        showErrorBanner(result)

                        result.onSuccess {
                            // The event's reviewId is filled from route.openingSourceKey, not from
                            // route.reviewId, which the request used.
                            EventBus.send(
                                GlobalEvent.ReviewDeleted(
                                    reviewId = route.openingSourceKey,
                                    reviewType = route.type
                                )
                            )
                            // Runs after the event is sent, inside the same coroutine.
                            CommonNavigator.navigateBack()
                        }
                            .onFailure { e ->
                                if (e.toResponseError() != null) {
                                    state.value = state.value.copy(isLoading = false)
                                }
                            }
                    }
                } else {
                    // Same flow as the product branch, differing only in the repository call.
                    viewModelScope.launch {
                        val result = autoDestReviewRepository.deleteReview(route.reviewId)
                        showErrorBanner(result)

                        result.onSuccess {
                            EventBus.send(
                                GlobalEvent.ReviewDeleted(
                                    reviewId = route.openingSourceKey,
                                    reviewType = route.type
                                )
                            )
                            CommonNavigator.navigateBack()
                        }
                            .onFailure { e ->
                                if (e.toResponseError() != null) {
                                    state.value = state.value.copy(isLoading = false)
                                }
                            }
                    }
                }

            }
            // Dismisses without a request or a state change.
            DeleteReviewScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
        }
    }
}
