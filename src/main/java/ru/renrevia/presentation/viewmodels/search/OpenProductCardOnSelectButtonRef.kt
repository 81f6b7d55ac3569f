package ru.renrevia.presentation.viewmodels.search

/**
 * Same forwarding as OpenProductCardOnItemClickRef, but a separate class, so instances never equal.
 */
class OpenProductCardOnSelectButtonRef(private val viewModel: SearchViewModelKmm) : (String, Int) -> Unit {
    override fun invoke(productId: String, position: Int) = viewModel.openProductCard(productId, position)
}
