/*
 * Resumes an add-to-cart by calling addToCartInternal with both arguments zero.
 */
package ru.renrevia.presentation.viewmodels.product

suspend fun ProductCardViewModel.resumeAddToCart() {
    addToCartInternal(quantity = 0, isKit = 0)
}
