/*
 * Subscribes to a product from the brand list, sending its id, its position in the product pairs
 * and the brand page to the use case. On success the flag for that id is written back and the
 * pairs go through the paginator.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.settings.domain.usecase.SubscribeProductParams
import ru.renrevia.utils.buildConfig.updateMainProductsFlag
import ru.renrevia.utils.getElementIndex

 class BrandInfoViewModelSubscribeClick(val viewModel:BrandInfoViewModel,val product:MainProductModel) {
suspend fun run() {
  val model = this.product.id
  val index = this.viewModel.brandInfoViewState.productPairs.getElementIndex(product)
  val data = SubscribeProductParams(model, index, AnalyticsInfoPages.BRAND)
 val result = this.viewModel.subscribeProductUseCase(data)
  result.onSuccess { subscribed ->
 val second = this.viewModel.brandInfoViewState.productPairs
 val updatedProductPairs = updateMainProductsFlag(model,second,subscribed)
 this.viewModel.paginator.onItemsLoaded(updatedProductPairs)
  }
 }}
