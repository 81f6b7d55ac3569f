package ru.renrevia.presentation.viewmodels.product

/** Loads the progressive discount model of the product card during the initial load. */
internal class PrModel(
    private val viewModel: ProductCardViewModelKmm,
) {
    /**
     * This suspends until loadProgressiveDiscount finishes and returns its result unchanged.
     */
    suspend operator fun invoke() = viewModel.loadProgressiveDiscount()
}
