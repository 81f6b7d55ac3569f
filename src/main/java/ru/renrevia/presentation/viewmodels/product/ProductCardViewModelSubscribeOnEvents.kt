/*
 * Routes global EventBus events to this product card view model, suspending while it collects them
 * on the caller's coroutine. Product selection and review sorting are launched in viewModelScope,
 * so the collector moves on at once. Shelf-life selection and the snackbar actions are called
 * directly inside the collector. Sort and review events are handled only when their id equals this
 * instance's toString().
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.domain.product.productcard.ProductCardScreenAction
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

suspend fun ProductCardViewModel.subscribeOnEvents() {
    EventBus.events.collect { event ->
        when (event) {
            is GlobalEvent.SelectProduct -> {
                viewModelScope.launch { selectProduct(event.productId) }
            }

            is GlobalEvent.SelectShelfLifeVariant -> {
                selectShelfLifeVariant(
                    event.variant ?: PriceAndRestType.Base,
                    event.productId
                )
            }

            is GlobalEvent.ProductReviewSortTypeChanged -> {
                if (event.productId == toString()) {
                    viewModelScope.launch {
                        sortTypeChanged(
                            event.sortType,
                            event.sortDirection
                        )
                    }
                }
            }

            is GlobalEvent.ReviewDeleted -> {
                if (event.reviewId == toString()) {
                    sendAction(ProductCardScreenAction.ShowReviewDeletedSnackbar())
                }
            }

            is GlobalEvent.ReviewEdited -> {
                if (event.reviewId == toString()) {
                    sendAction(ProductCardScreenAction.ShowReviewEditedSnackbar())
                }
            }

            is GlobalEvent.ReviewSaved -> {
                if (event.reviewId == toString()) {
                    sendAction(ProductCardScreenAction.ShowReviewSavedSnackbar())
                }
            }

            else -> return@collect
        }
    }
}
