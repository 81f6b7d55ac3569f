/*
 * Collects the app-wide event bus and turns relevant global events into view model calls or
 * one-off screen actions. Product selection and shelf-life events are handled for whatever product
 * id they carry. Sort and review events are acted on only when their id equals this view model's
 * string form. Every other event type is ignored.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.product.domain.model.ProductCardScreenAction
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

@Suppress("CyclomaticComplexMethod")
internal suspend fun ProductCardViewModel.subscribeOnEvents() {
    EventBus.events.collect { event ->
        when (event) {
            is GlobalEvent.SelectProduct -> {
                // A variant load still running is cancelled before a new selection starts for the
                // incoming product id.
                selectProductJob?.cancel()
                selectProduct(id = event.productId)
            }
            is GlobalEvent.SelectShelfLifeVariant ->
                selectShelfLifeVariant(
                    type = event.variant ?: PriceAndRestType.Base,
                    productId = event.productId,
                )

            is GlobalEvent.ProductReviewSortTypeChanged ->
                if (event.productId == this.toString()) {
                    // Missing sort values default to sorting by date in descending order.
                    sortTypeChanged(
                        event.sortType ?: ProductReviewSortType.ByDate,
                        event.sortDirection ?: ProductReviewSortDirection.Desc,
                    )
                }

            is GlobalEvent.ReviewDeleted ->
                if (event.reviewId == this.toString()) {
                    // Each of the three review events maps to its own snackbar action, and their
                    // branches differ only in which snackbar is shown.
                    sendScreenAction(
                        action = ProductCardScreenAction.ShowReviewDeletedSnackbar(),
                    )
                }

            is GlobalEvent.ReviewEdited ->
                if (event.reviewId == this.toString()) {
                    sendScreenAction(
                        action = ProductCardScreenAction.ShowReviewEditedSnackbar(),
                    )
                }

            is GlobalEvent.ReviewSaved ->
                if (event.reviewId == this.toString()) {
                    sendScreenAction(
                        action = ProductCardScreenAction.ShowReviewSavedSnackbar(),
                    )
                }

            else -> Unit
        }
    }
}
