/*
 * Runs the review sort sheet. Its state starts as the sort type and direction given in the route.
 * A tapped option is published on the global EventBus together with the route's opening source
 * key, and the sheet then navigates back. Nothing here changes the state after construction.
 */
package ru.renrevia.feature.reviewsort.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.feature.reviewsort.domain.model.ProductReviewSortScreenAction
import ru.renrevia.feature.reviewsort.domain.model.ProductReviewSortScreenEvent
import ru.renrevia.feature.reviewsort.domain.model.ProductReviewSortViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductReviewSortViewModel(
    val route: Route.ProductReviewSort,
) : BaseSharedViewModel<
        ProductReviewSortViewState,
        ProductReviewSortScreenAction,
        ProductReviewSortScreenEvent,
>(
    initialState = ProductReviewSortViewState(
        sortType = ProductReviewSortType.ByDate,
        sortDirection = ProductReviewSortDirection.Desc,
    )
) {
    /**
     * The ByDate and Desc values passed to the base constructor are replaced here by the route's
     * values. For example, a route carrying an ascending sort starts the state ascending, not
     * Desc.
     */
    init {
        state.value = state.value.copy(
            sortType = route.sortType,
            sortDirection = route.sortDirection,
        )
    }

    /** A chosen sort goes to the screen that opened the sheet, which then closes. */
    override fun onEvent(event: ProductReviewSortScreenEvent) {
        when (event) {
            is ProductReviewSortScreenEvent.SortTypeClicked -> {
                // The sent type and direction come from the event, not from the state, and are
                // tagged with the route's opening source key. The event is sent before
                // navigateBack runs.
                EventBus.send(GlobalEvent.ProductReviewSortTypeChanged(event.sortType, event.sortDirection, route.openingSourceKey))
                CommonNavigator.navigateBack()
            }
        }
    }
}
