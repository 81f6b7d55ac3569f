/*
 * Calls the cart repository's getRecently with a fixed argument of 10 and returns its Result as
 * is.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun loadRecently(viewModel: CartViewModelKmm): Result<PagedListContainerResponse> =
    viewModel.cartRepository.getRecently(10)
