/*
 * Records a screen view named "product" with the analytics tracker.
 */
package ru.renrevia.presentation.viewmodels.product

internal suspend fun ProductCardViewModel.onStartProduct() {
    analytics.trackScreen("product")
}
