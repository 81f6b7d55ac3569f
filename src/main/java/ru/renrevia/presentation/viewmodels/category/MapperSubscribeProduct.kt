package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.core.models.MainProductModel

/**
 * Stateless adapter that passes the product unchanged to subscribeProduct.
 */
private class MapperSubscribeProduct(private val viewModel: CategoryGoodsViewModelKmm): (MainProductModel) -> Unit {
    override fun invoke(p1: MainProductModel) {
        viewModel.subscribeProduct(p1)
    }
}
