/*
 * Runs the confirm-delete dialog for a review. It reads the review id, review type and opening
 * source key from the navigation route. On the delete click it calls one of two repositories,
 * chosen by the review type. On success it broadcasts a review-deleted event and navigates back.
 * On failure it reports the error and may clear the loading flag.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.domain.core.deletereview.DeleteReviewScreenAction
import ru.renrevia.domain.core.deletereview.DeleteReviewScreenEvent
import ru.renrevia.domain.core.deletereview.DeleteReviewViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.IProductReviewRepository
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.ktor.checkHttpErrors
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class DeleteReviewViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<DeleteReviewViewState, DeleteReviewScreenAction, DeleteReviewScreenEvent>(
    initialState = DeleteReviewViewState(isLoading = false)
) {
    val productRepository: IProductReviewRepository = Inject.di.instance()
    val autoDestRepository: IAutoDestReviewRepository = Inject.di.instance()
    /**
     * The route is decoded from saved state once, at construction, so reviewId, type and
     * openingSourceKey stay fixed for the ViewModel's whole life.
     */
    val route: Route.DeleteReview = savedStateHandle.toRoute<Route.DeleteReview>()

    override fun onViewEvent(viewEvent: DeleteReviewScreenEvent) {
        when (viewEvent) {
            DeleteReviewScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            DeleteReviewScreenEvent.DeleteButtonClick -> {
                // Loading is set before the coroutine starts, so progress shows at once. On
                // success it is never reset, because the dialog is left by navigating back.
                updateState(state.value.copy(isLoading = true))
                // Only ReviewType.Product uses the product repository. Every other type falls to
                // the else branch and the auto-dest repository.
                if (route.type == ReviewType.Product) {
                    viewModelScope.launch {
                        productRepository.deleteReview(route.reviewId)
                            .checkHttpErrors().onSuccess {
                                // The event carries the route's openingSourceKey and is sent
                                // before the dialog pops.
                                EventBus.send(GlobalEvent.ReviewDeleted(route.openingSourceKey))
                                CommonNavigator.navigateBack()
                            }.onFailure {
                                // Loading is cleared only when handleHttpError returns non-null.
                                // On null, isLoading stays true.
                                handleHttpError(it)?.let {
                                    updateState(state.value.copy(isLoading = false))
                                }
                            }
                    }
                } else {
                    viewModelScope.launch {
                        autoDestRepository.deleteReview(route.reviewId)
                            .checkHttpErrors().onSuccess {
                                EventBus.send(GlobalEvent.ReviewDeleted(route.openingSourceKey))
                                CommonNavigator.navigateBack()
                            }.onFailure {
                                handleHttpError(it)?.let {
                                    updateState(state.value.copy(isLoading = false))
                                }
                            }
                    }
                }
            }
        }
    }
}
