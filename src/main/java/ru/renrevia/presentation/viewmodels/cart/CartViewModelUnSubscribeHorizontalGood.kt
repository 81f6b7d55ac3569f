/*
 * Reverses a horizontal-list subscription. It locates the product in its list and clears its
 * favourite flag straight away, whatever the login state. It then sends UnsubscribeProductParams
 * built the same way as the subscribe request. On success it stores the negated result of the use
 * case as the product's favourite state.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.cart.domain.model.HorizontalListCartType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.subscription.params.UnsubscribeProductParams
import ru.renrevia.utils.positionOf

internal class CartViewModelUnSubscribeHorizontalGood(
    private val viewModel: CartViewModel,
    private val listType: HorizontalListCartType,
    private val product: ShortProductModel
) {

    suspend fun unSubscribe() {
        val currentList = viewModel.getHorizontalGoods(listType).orEmpty()
        val screenPath = viewModel.getHorizontalListPath(listType)
        val productPosition = currentList.positionOf(product)

        // This early clearing has no login check, unlike the subscribe path.
        viewModel.setHorizontalGoodFavorite(product, listType, false)

        val params = UnsubscribeProductParams(
            productPosition = productPosition,
            path = 8,
            productId = product.id,
            productsSetId = null,
            contentPath = screenPath,
            pageName = AnalyticsInfoPages.CART
        )
        val result = viewModel.unsubscribeUseCase(params)
        // The Boolean is negated before storing: true leaves the product not favourite, and false
        // marks it favourite again.
        result.onSuccess { isSubscribed ->
            viewModel.setHorizontalGoodFavorite(
                product = product,
                listType = listType,
                newState = isSubscribed.not()
            )
        }
    }

}
