package ru.renrevia.presentation.viewmodels.search

/**
 * Same forwarding as OpenProductCardRef1, but a separate class, so instances never equal.
 */
class OpenProductCardRef2(private val viewModel: SearchViewModelKmm) : (String, Int) -> Unit {
    override fun invoke(productId: String, position: Int) = viewModel.openProductCard(productId, position)
}
