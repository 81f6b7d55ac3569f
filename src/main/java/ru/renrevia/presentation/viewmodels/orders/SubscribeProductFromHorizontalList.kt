/*
 * Subscribes to a product shown in the orders screen's horizontal goods list. On success it
 * rewrites that list in the cached container with the product's new subscription flag. The
 * product's index in the list is sent as addressId, together with a fixed contactId and a category
 * derived from the list type.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.orders.domain.model.OrdersHorizontalListType
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.buildConfig.withProductSubscription
import ru.renrevia.utils.indexOfProduct

class SubscribeProductFromHorizontalList(
    private val viewModel: OrdersListViewModel,
    private val product: ShortProductModel,
    private val listType: OrdersHorizontalListType,
) {
    suspend operator fun invoke() {
        // This snapshot is read before the suspending call. The success branch rebuilds
        // horizontalGoodsList from it, so any edits made to the list meanwhile are overwritten.
        val productsList = viewModel.containerFlow.value?.horizontalGoodsList ?: emptyList()
        val indexOfProduct = indexOfProduct(
            goods = productsList,
            productToFindIndex = product
        )
        // On failure onSuccess is skipped, and the container is left as it was.
        SubscribeProductParams(
            addressId = indexOfProduct,
            contactId = 8,
            productId = product.id,
            packCount = null,
            category = OrdersListViewModel.getHistoryPath(listType = listType),
            previousScreenPath = AnalyticsInfoPages.USER_HISTORY
        ).let { subscribeProductParams ->
            viewModel.subscribeUseCase.invoke(
                params = subscribeProductParams
            )
        }.onSuccess { subscribed ->
            viewModel.containerFlow.update { container ->
                container?.copy(
                    horizontalGoodsList = withProductSubscription(
                        subscribed = subscribed,
                        productId = product.id,
                        goods = productsList
                    )
                )
            }
        }
    }
}
