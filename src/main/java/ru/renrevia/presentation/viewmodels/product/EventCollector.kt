/*
 * Routes events from the global event stream into ProductCardViewModelKmm. Each handled
 * GlobalEvent subtype does one of three things: it launches view model work, it updates sort or
 * shelf-life state, or it sends a snackbar screen event. Any other subtype falls into the empty
 * else branch and is ignored.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.product.models.ProductCardScreenEvent
import ru.renrevia.utils.events.GlobalEvent

class EventCollector(
    private val viewModel: ProductCardViewModelKmm
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        when (value) {
            is GlobalEvent.SelectProduct -> viewModel.launchInScope { selectProduct(value.productId) }
            is GlobalEvent.ProductReviewSortTypeChanged -> {
                // Both sort fields are assigned before loadReviews is launched, so the launched
                // load runs after the new type and direction are already stored.
                viewModel.productReviewSortType = value.sortType
                viewModel.productReviewSortDirection = value.sortDirection
                viewModel.launchInScope { loadReviews() }
            }
            is GlobalEvent.ReviewDeleted -> {
                // For each review event, the snackbar event is sent first and the pending event is
                // cleared afterwards.
                viewModel.sendScreenEvent(ProductCardScreenEvent.ShowReviewDeletedSnackbar())
                viewModel.clearPendingEvent()
            }
            is GlobalEvent.ReviewEdited -> {
                viewModel.sendScreenEvent(ProductCardScreenEvent.ShowReviewEditedSnackbar())
                viewModel.clearPendingEvent()
            }
            is GlobalEvent.ReviewSaved -> {
                viewModel.sendScreenEvent(ProductCardScreenEvent.ShowReviewSavedSnackbar())
                viewModel.clearPendingEvent()
            }
            is GlobalEvent.SelectShelfLifeVariant -> {
                // The variant is selected first, then shelfLife is rebuilt, and only then is
                // refreshState called.
                viewModel.selectShelfLifeVariant(value.variantId, value.shelfLifeGroupIdentifier)
                viewModel.shelfLife = viewModel.buildShelfLife()
                viewModel.refreshState()
            }
            else -> {}
        }
    }
}
