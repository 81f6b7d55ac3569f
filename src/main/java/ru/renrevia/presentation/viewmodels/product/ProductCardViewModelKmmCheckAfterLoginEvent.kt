/*
 * Defers adding productId to favorites through the view model's runAfterLogin.
 */
package ru.renrevia.presentation.viewmodels.product

internal fun checkAfterLoginEvent(viewModel: ProductCardViewModelKmm, productId: String) {
    viewModel.runAfterLogin {
        addToFavorite(viewModel, productId)
    }
}
