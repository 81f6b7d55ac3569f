/*
 * Unsubscribes from a product on the brand list, sending its id, its position in the product pairs
 * and the brand page to the use case. A failed result leaves the list as it is.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.settings.domain.usecase.UnsubscribeProductParams
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.getElementIndex

 class BrandInfoViewModelUnsubscribeClick(val viewModel:BrandInfoViewModel,val product:MainProductModel) {
suspend fun run() {
  val model = this.product.id
  val index = this.viewModel.brandInfoViewState.productPairs.getElementIndex(product)
  val data = UnsubscribeProductParams(model, index, AnalyticsInfoPages.BRAND)
 val result = this.viewModel.unsubscribeProductUseCase(data)
  result.onSuccess { unsubscribed ->
 val second = this.viewModel.brandInfoViewState.productPairs
 // The result is negated, so a true unsubscribe result writes false as the product's flag.
 val updatedProductPairs = updateMainProductsFlag(model,second,!unsubscribed)
 this.viewModel.paginator.onItemsLoaded(updatedProductPairs)
  }
 }}
