/*
 * Sends each of a product creative's click URLs through the view model's ads SDK repository, one
 * request after another in list order. A null clickUrl sends nothing.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.domain.adsproductcreative.models.ProductCreativeModel

private class SendSdkClickUrlAction(
    private val productCreativeModel: ProductCreativeModel,
    private val viewModel: CategoryGoodsViewModelKmm
) {
    suspend operator fun invoke() {
        productCreativeModel.clickUrl?.forEach {
            viewModel.adsSdkRepository.requestAdsSdkUrl(it)
        }
    }
}
