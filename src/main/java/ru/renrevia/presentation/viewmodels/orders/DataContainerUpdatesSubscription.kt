/*
 * Runs the view model's container-to-view-state pipeline. Null containers are dropped, the rest
 * are mapped to view states, and consecutive equal states are skipped. The survivors go to
 * DataContainerUpdatesStateCollector.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

class DataContainerUpdatesSubscription(
    private val viewModel: OrdersListViewModel,
) {
    /**
     * Suspends for as long as containerFlow keeps the collection alive.
     */
    suspend operator fun invoke() {
        // Filtering, mapping and de-duplication above flowOn run on Dispatchers.Default, while the
        // final collector runs in the caller's context.
        viewModel.containerFlow
            .filterNotNull()
            .let { flow ->
                DataContainerUpdatesFlow(
                    upstream = flow,
                    viewModel = viewModel
                )
            }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .collect(
                collector = DataContainerUpdatesStateCollector(viewModel = viewModel)
            )
    }
}
