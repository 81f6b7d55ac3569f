/*
 * Routes bus events tagged with this view model's toString() into its screen state. A sort-type
 * change stores the new sort type with isLoading set, then reloads brand goods; a filter update
 * goes to applyFilters. Other event types and tags are ignored.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.utils.events.GlobalEvent

// Reacts only to events addressed to this view model instance.
internal class BrandInfoViewModelEventCollector(private val viewModel: BrandInfoViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (val event = value as GlobalEvent) {
            is GlobalEvent.ProductSortTypeChanged -> {
                if (event.tag == viewModel.toString()) {
                    val sortType = event.sortType
                    val stateOrNull =
                        viewModel.state.value as? BrandScreenState.BrandInfo
                    // A state that is not BrandInfo falls back to a default BrandInfoViewState.
                    val viewState = stateOrNull?.brandInfoViewState
                        ?: BrandScreenState.BrandInfo(BrandInfoViewState()).brandInfoViewState

                    val updatedState = viewState.copy(
                        isLoading = true,
                        productSortType = sortType
                    )

                    // Storing the state first means the reload begins with the new sort type and
                    // loading flag already set.
                    viewModel.updateState(BrandScreenState.BrandInfo(updatedState))
                    viewModel.reloadBrandGoods()
                }
            }

            is GlobalEvent.UpdateCurrentProductFilters -> {
                if (event.tag == viewModel.toString())
                    viewModel.applyFilters(event.filters)
            }
        }
    }
}
