/*
 * Fetches the buy-together list for a product from the repository with the fixed arguments 0 and
 * 10. A failed call gives null instead of throwing.
 */
package ru.renrevia.feature.product.presentation.viewmodel

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal class LoadAnalogsDeferredBuyTogetherJob(
    private val viewModel: ProductCardViewModel,
    private val productId: String,
) {
    suspend operator fun invoke(): PagedListContainerResponse? {
        return viewModel.productRepository.getBuyTogetherProducts(productId, 0, 10)
            .getOrNull()
    }
}
