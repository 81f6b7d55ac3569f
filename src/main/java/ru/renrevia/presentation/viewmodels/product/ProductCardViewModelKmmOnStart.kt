/*
 * Starts the product card by running the start use case with "product".
 */
package ru.renrevia.presentation.viewmodels.product

private suspend fun ProductCardViewModelKmm.onStart() {
    startUseCase.execute("product")
}
