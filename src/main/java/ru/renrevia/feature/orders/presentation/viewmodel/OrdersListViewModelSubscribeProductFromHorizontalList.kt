/*
 * Calls the subscribe use case for a product shown in a horizontal list, inside viewModelScope. On
 * success, it writes that product's favourite state, taken from the returned flag, back into the
 * container.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.updateShortProductsFavState

fun OrdersListViewModel.subscribeProductFromHorizontalList(
    product: ShortProductModel,
    listType: OrdersHorizontalListType
) {
    viewModelScope.launch {
        val productId = product.id
        // The list is read once before the suspending call. The update rebuilds from this
        // snapshot, so list changes made during the call are replaced.
        val currentProductsList = dataContainerState.value?.horizontalGoodsList.orEmpty()
        // The product's position in this list is sent as sourceCode, and listType chooses the page
        // path.
        val productIndex = currentProductsList.getElementIndex(product)

        subscribeProductUseCase(
            SubscribeProductParams(
                productId = productId,
                sourceCode = productIndex,
                analyticsPages = AnalyticsInfoPages.USER_HISTORY,
                source = getPathForListType(listType)
            )
        ).onSuccess { isInWishList ->
            dataContainerState.update { dataContainer ->
                dataContainer?.copy(
                    horizontalGoodsList = updateShortProductsFavState(
                        productId, currentProductsList, isInWishList
                    )
                )
            }
        }
    }
}
