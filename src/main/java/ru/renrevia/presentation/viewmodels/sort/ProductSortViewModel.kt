/*
 * Backs a sort-picker screen. The current sort arrives through the navigation route and is shown
 * as the selection. A click records the new sort, publishes it on the global event bus together
 * with the route's opening source key, and navigates back.
 */
package ru.renrevia.presentation.viewmodels.sort

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.sort.ProductSortScreenAction
import ru.renrevia.domain.sort.ProductSortScreenEvent
import ru.renrevia.domain.sort.ProductSortViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductSortViewModel(savedStateHandle: SavedStateHandle) : BaseSharedViewModel<ProductSortViewState, ProductSortScreenAction, ProductSortScreenEvent>(
    initialState = ProductSortViewState(isLoading = false, sortType = ProductSortType.Default)
) {
    /**
     * Decoded from saved state once, at construction. Both init and the click handler read it, so
     * the route must supply sortType and openingSourceKey.
     */
    private val route = savedStateHandle.toRoute<Route.ProductSort>()

    init {
        // Replaces the Default placeholder from initialState with the sort passed in by the
        // caller.
        updateState(state.value.copy(sortType = route.sortType))
    }

    fun handleViewEvent(viewEvent: ProductSortScreenEvent) {
        when (viewEvent) {
            is ProductSortScreenEvent.SortClicked -> {
                updateState(state.value.copy(isLoading = true, sortType = viewEvent.sort))
                // Runs after the state update and before navigation. The event pairs the chosen
                // sort with route.openingSourceKey.
                EventBus.send(GlobalEvent.ProductSortTypeChanged(viewEvent.sort, route.openingSourceKey))
                CommonNavigator.navigateBack()
            }
            // Navigates back without changing state or sending any event.
            ProductSortScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
        }
    }
}
