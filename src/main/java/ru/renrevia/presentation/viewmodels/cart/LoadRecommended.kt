/*
 * Returns null without calling the repository while isAllDeferred is true; otherwise it returns
 * getRecommended's Result, so callers must handle both null and failure.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.product.ProductResponse

internal suspend fun loadRecommended(viewModel: CartViewModelKmm): Result<List<ProductResponse>>? =
    if (viewModel.isAllDeferred) null else viewModel.cartRepository.getRecommended()
