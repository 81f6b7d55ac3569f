/*
 * Switches the displayed kit product by getting its data, reusing the view model's goodsCache when
 * possible, then loading its kit analogs and sending both in one ChangeDisplayedProductAction.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import unnamed.ChangeDisplayedProductAction

internal class ChangeSelectedKitProductJob(
    private val viewModel: ProductCardViewModel,
    private val productId: String,
) {
    suspend operator fun invoke() {
        // A failed repository load gives null through getOrNull, and that null is passed on in the
        // action.
        val cachedProduct = viewModel.goodsCache.getOrPut(productId) {
            viewModel.productRepository.loadProductInfo(productId, null, null)
                .getOrNull()
        }

        val analogs = viewModel.loadKitAnalogs(productId)

        val action = ChangeDisplayedProductAction(
            productId,
            cachedProduct,
            analogs,
            25,
        )

        viewModel.sendAction(action)
    }
}
