/*
 * Backs the product sort picker. State starts as not loading, with the sort passed in the route.
 * On SortClicked the state is updated first. Then a ProductSortTypeChanged event keyed by
 * route.openingSourceKey goes out over EventBus, and navigation goes back. OnCloseClick only
 * navigates back, so no event is sent and the opener keeps its sort.
 */
package ru.renrevia.feature.sort.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.sort.domain.model.ProductSortScreenAction
import ru.renrevia.feature.sort.domain.model.ProductSortScreenEvent
import ru.renrevia.feature.sort.domain.model.ProductSortViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductSortViewModel(val route: Route.ProductSort) :
    BaseSharedViewModel<ProductSortViewState, ProductSortScreenAction, ProductSortScreenEvent>(
        ProductSortViewState(
            isLoading = false,
            sortType = ProductSortType.Default,
        )
    ) {

    init {
        // The base constructor is given ProductSortType.Default, so this overwrites it with the
        // route's sort and the picker opens showing the current choice.
        state.value = state.value.copy(
            sortType = route.sortType
        )
    }

    override fun onEvent(event: ProductSortScreenEvent) {
        when (event) {
            is ProductSortScreenEvent.SortClicked -> {
                updateState { it.copy(isLoading = true, sortType = event.sortType) }
                // The new sort goes out over EventBus with the opener's key, before this screen
                // closes.
                EventBus.send(GlobalEvent.ProductSortTypeChanged(event.sortType, route.openingSourceKey))
                CommonNavigator.navigateBack()
            }
            ProductSortScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
        }
    }
}
