/*
 * Adds one unit of an advertised product creative to the cart through the view model's cart
 * manager. On success it rebuilds the top or bottom creative list so each entry's in-cart flag
 * matches the returned cart, stores the list back and refreshes the screen. The isTop flag picks
 * which of the two lists is read, replaced and redrawn.
 */
package ru.renrevia.presentation.viewmodels.category

import kotlinx.coroutines.flow.singleOrNull
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel
import ru.renrevia.domain.core.models.AddToCartModel
import ru.renrevia.ktor.ResultOf

private class AddProductCreativeToCartClick(
    private val productCreativeModel: ProductCreativeModel,
    private val viewModel: CategoryGoodsViewModelKmm,
    private val isTop: Boolean
) {
    suspend operator fun invoke() {
        // singleOrNull yields null for an empty flow or one with several emissions, so the Success
        // check fails and neither list changes.
        val cartResponse = viewModel.cartManager.addToCart(
            AddToCartModel(
                productId = productCreativeModel.productId,
                amount = 1,
                tradeName = productCreativeModel.name,
                price = productCreativeModel.price,
                deltaAmount = 1f
            )
        ).singleOrNull()

        if (cartResponse is ResultOf.Success) {
            val cart = cartResponse.value

            // Null item ids become empty strings, and a null cart or item list gives an empty
            // list, so every creative is marked as not in the cart. For example, items ["a", null]
            // become ["a", ""], and only a creative with productId "a" gets true.
            val productsInCartId = cart?.cartResponse?.items?.map { it.itemId ?: "" } ?: emptyList()

            // Re-map the chosen creatives so their in-cart state reflects the updated cart
            val updatedProductCreatives = (if (isTop)
                viewModel.topSubcategoryProductCreative else viewModel.bottomSubcategoryProductCreative)
                .map {
                    viewModel.productCreativeMapper(
                        it.productModel.copy(isItemsInCart = productsInCartId.contains(it.productModel.productId)),
                        isTop
                    )
                }

            if (isTop)
                viewModel.topSubcategoryProductCreative = updatedProductCreatives
            else viewModel.bottomSubcategoryProductCreative = updatedProductCreatives

            viewModel.updateScreenWithProductCreative(isTop)
        }
    }
}
