/*
 * Subscribes to a product shown in one of the cart screen's horizontal lists. It reads that list
 * and its content path from the view model and computes the product's position with positionOf. A
 * logged-in user sees the product marked as a favourite at once. The SubscribeProductParams
 * request carries the list's content path, and on success the returned Boolean becomes the
 * product's favourite state in that list.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.domain.usecases.subscription.params.SubscribeProductParams
import ru.renrevia.utils.positionOf

internal class CartViewModelSubscribeHorizontalGood(
    private val viewModel: CartViewModel,
    private val listType: HorizontalListCartType,
    private val product: ShortProductModel
) {

    suspend fun subscribe() {
        // orEmpty turns a missing list into an empty one, so positionOf always receives a list.
        val currentList = viewModel.getHorizontalGoods(listType).orEmpty()
        val screenPath = viewModel.getHorizontalListPath(listType)
        val productPosition = currentList.positionOf(product)

        // The early favourite update happens only for logged-in users. For other users the state
        // changes only if the request succeeds.
        val isUserLoggedIn = GlobalDataContext.isUserLoggedIn()
        if (isUserLoggedIn) {
            viewModel.setHorizontalGoodFavorite(product, listType, true)
        }

        val params = SubscribeProductParams(
            productPosition = productPosition,
            path = 8,
            productId = product.id,
            productsSetId = null,
            contentPath = screenPath,
            pageName = AnalyticsInfoPages.CART
        )

        val result = viewModel.subscribeUseCase(params)
        // On success the stored state follows the use case's answer, so a false result clears the
        // early true.
        result.onSuccess { isSubscribed ->
            viewModel.setHorizontalGoodFavorite(
                product = product,
                listType = listType,
                newState = isSubscribed
            )
        }
    }

}
