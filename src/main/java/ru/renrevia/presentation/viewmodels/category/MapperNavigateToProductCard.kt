package ru.renrevia.presentation.viewmodels.category

/**
 * Stateless adapter that passes its string argument unchanged to navigateToProductCard.
 */
private class MapperNavigateToProductCard(private val viewModel: CategoryGoodsViewModelKmm): (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.navigateToProductCard(p1)
    }
}
