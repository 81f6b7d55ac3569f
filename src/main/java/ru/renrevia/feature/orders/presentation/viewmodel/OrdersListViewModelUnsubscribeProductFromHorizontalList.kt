/*
 * Mirrors the subscribe action: it calls the unsubscribe use case for a product from a horizontal
 * list inside viewModelScope. On success, it writes that product's favourite state back into the
 * container, built from the list read before the call.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.getElementIndex
import ru.renrevia.utils.buildConfig.updateShortProductsFavState

fun OrdersListViewModel.unsubscribeProductFromHorizontalList(
    product: ShortProductModel,
    listType: OrdersHorizontalListType
) {
    viewModelScope.launch {
        val productId = product.id
        // The snapshot is taken before the call; a null container or list gives an empty list
        // here.
        val currentProductsList = dataContainerState.value?.horizontalGoodsList.orEmpty()
        val productIndex = currentProductsList.getElementIndex(product)

        // Unlike the subscribe path, the returned isInWishList is negated before it is stored, so
        // a true result marks the product as not favourite.
        unsubscribeProductUseCase(
            UnsubscribeProductParams(
                productId = productId,
                sourceCode = productIndex,
                analyticsPages = AnalyticsInfoPages.USER_HISTORY,
                source = getPathForListType(listType)
            )
        ).onSuccess { isInWishList ->
            dataContainerState.update { dataContainer ->
                dataContainer?.copy(
                    horizontalGoodsList = updateShortProductsFavState(
                        productId, currentProductsList, !isInWishList
                    )
                )
            }
        }
    }
}
