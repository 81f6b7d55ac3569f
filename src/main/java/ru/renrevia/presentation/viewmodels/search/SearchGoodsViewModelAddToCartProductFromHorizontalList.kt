package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.usecases.cart.parammodel.AddProductToCartParams
import ru.renrevia.domain.usecases.cart.parammodel.toAddToCartProductInfo
import ru.renrevia.utils.applyCartToHorizontalProducts
import ru.renrevia.utils.indexOfShortProduct

/**
 * Add products from horizontal list
 */
internal suspend fun SearchGoodsViewModel.addToCartProductFromHorizontalList(product: ShortProductModel) {
    // The snapshot feeds the analytics index; the post-success update applies the cart to the
    // list in state then, so changes made in between are kept.
    val horizontalListGoods = state.value.horizontalListGoods
    // Unlike the main list, placeType carries endpointUrl, and the result goes straight into state
    // rather than through the paginator.
    addProductToCartUseCase(
        params = AddProductToCartParams(
            product = product.toAddToCartProductInfo(),
            index = indexOfShortProduct(
                products = horizontalListGoods,
                product = product
            ),
            page = AnalyticsInfoPages.SEARCH,
            placeType = endpointUrl
        )
    ).onSuccess { cart ->
        updateState(
            state.value.copy(
                horizontalListGoods = cart.applyCartToHorizontalProducts(
                    currentProducts = state.value.horizontalListGoods
                )
            )
        )
    }
}
