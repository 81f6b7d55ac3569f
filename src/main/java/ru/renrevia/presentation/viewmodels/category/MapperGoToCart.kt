/*
 * Wraps the view model's goToCart as a no-argument function value.
 */
package ru.renrevia.presentation.viewmodels.category

private class MapperGoToCart(private val viewModel: CategoryGoodsViewModelKmm): () -> Unit {
    override fun invoke() {
        viewModel.goToCart()
    }
}
