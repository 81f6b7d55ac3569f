/*
 * Adds a buy-together product to the cart and, when the call yields a cart, maps it onto the
 * buy-together list stored inside the analog model of the product state. It follows the analog
 * action's flow and differs only in the list it reads and replaces and in the additional info
 * string.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.indexInList
import ru.renrevia.utils.mapToCartItems

internal class AddBuyTogetherGoodToCartAction(
    private val viewModel: ProductCardViewModel,
    private val product: ShortProductModel
) {

    suspend operator fun invoke() {
        val related = viewModel.productInfoFlow.value.analogInfoModel?.buyTogetherGoods
        // With no analog model or no buy-together list, the index is 0.
        val index = related?.indexInList(product) ?: 0
        val params = AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = index,
            fromPage = AnalyticsInfoPages.PRODUCT,
            apiAdditionalInfo = PARAMS_INFO
        )
        viewModel.addToCartUseCase.invoke(params).getOrNull()?.let { cart ->
            val mapped = cart.mapToCartItems(related)
            // If analogInfoModel is null when update runs, it stays null and the mapped list is
            // discarded.
            viewModel.productInfoFlow.update { state ->
                state.copy(
                    analogInfoModel = state.analogInfoModel?.copy(buyTogetherGoods = mapped)
                )
            }
        }
    }

    private companion object {
        const val PARAMS_INFO = "Item/BuyTogether"
    }
}
