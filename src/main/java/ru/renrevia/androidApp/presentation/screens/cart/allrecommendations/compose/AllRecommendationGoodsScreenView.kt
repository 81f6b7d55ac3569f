/*
 * Renders the recommendation goods through the shared product list view and turns each of its
 * callbacks into one event object passed to obtainEvent. The view holds no state of its own. It
 * reads the current state from the flow and leaves every reaction to the caller. Events come from
 * three types: RecommendationEvent, ProductListEvents and FilterProductsEvent. The parameter type
 * AllRecommendationEvents must therefore be a supertype of each of them.
 */
package ru.renrevia.androidApp.presentation.screens.cart.allrecommendations.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsLifecycleAwareState
import ru.renrevia.domain.cart.allrecommendation.AllRecommendationsViewState

@Composable
fun AllRecommendationGoodsView(
    viewStateFlow: StateFlow<AllRecommendationsViewState>,
    obtainEvent: (AllRecommendationEvents) -> Unit
) {
    // The resulting state's value is read during composition, so each new state collected from the
    // flow recomposes the product list with it.
    val recommendationGoodsViewState = viewStateFlow.collectAsLifecycleAwareState()
    // Pagination depends on onProductListEndReached, because the LoadMore it emits is the only
    // event the screen wrapper forwards to the view model.
    ProductListScreenView(
        viewState = recommendationGoodsViewState.value,
        title = stringResource(id = R.string.all_recommendations),
        onBackClicked = { obtainEvent.invoke(RecommendationEvent.BackClicked) },
        onProductListEndReached = { obtainEvent.invoke(RecommendationEvent.LoadMore) },
        onGoodClicked = { obtainEvent.invoke(RecommendationEvent.GoodClicked(it)) },
        onAvailabilityClicked = {
            obtainEvent.invoke(
                ProductListEvents.AvailabilityClicked(
                    it
                )
            )
        },
        onGoodAddClicked = { obtainEvent.invoke(ProductListEvents.GoodAddClicked(it)) },
        onClearFilterClicked = { obtainEvent.invoke(FilterProductsEvent.ClearFilter) },
        onGoodRemoveClicked = { obtainEvent.invoke(ProductListEvents.GoodRemoveClicked(it)) },
        onProductSortingChanged = { obtainEvent.invoke(ProductListEvents.ProductSortingChanged(it)) },
        onFiltersItemsChanged = { filterId, items ->
            obtainEvent.invoke(
                ProductListEvents.FiltersItemsChanged(filterId, items)
            )
        },
        onProductFiltersChanged = { obtainEvent.invoke(ProductListEvents.ProductFiltersChanged(it)) },
        onPriceValuesChanged = { obtainEvent.invoke(FilterProductsEvent.Price(it)) },
    )
}
