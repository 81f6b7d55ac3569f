/*
 * Holds the review-sort picker's selection. The state starts as descending by date and is then
 * overwritten during construction with the sort type and direction passed in the ProductReviewSort
 * route.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.product.productreviewsort.ProductReviewSortScreenAction
import ru.renrevia.domain.product.productreviewsort.ProductReviewSortScreenEvent
import ru.renrevia.domain.product.productreviewsort.ProductReviewSortViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductReviewSortViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ProductReviewSortViewState, ProductReviewSortScreenAction, ProductReviewSortScreenEvent>(
        initialState = ProductReviewSortViewState(
            sortDirection = ProductReviewSortDirection.Desc,
            sortType = ProductReviewSortType.ByDate
        )
    ) {

    /**
     * Decoded when the view model is built, so navigation must have used Route.ProductReviewSort.
     */
    private val sortRoute = savedStateHandle.toRoute<Route.ProductReviewSort>()

    init {
        // Both fields are always replaced, so the option the screen preselects is exactly what the
        // caller passed when navigating.
        updateState {
            it.copy(sortType = sortRoute.sortType, sortDirection = sortRoute.sortDirection)
        }
    }
}
