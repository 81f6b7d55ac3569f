/*
 * Resumes a cart removal by calling deleteProductFromCartInternal with isKit set to zero.
 */
package ru.renrevia.presentation.viewmodels.product

suspend fun ProductCardViewModel.resumeDeleteProductFromCart() {
    deleteProductFromCartInternal(isKit = 0)
}
