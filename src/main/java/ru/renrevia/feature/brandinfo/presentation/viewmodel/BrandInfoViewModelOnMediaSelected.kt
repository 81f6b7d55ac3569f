/*
 * Reports a shown ad media item to analytics by tagging the given content with the brand page and
 * passing it to the view model's use case.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams

 class BrandInfoViewModelOnMediaSelected(val viewModel:BrandInfoViewModel,val content:ProductMediaContent) {
suspend fun run() {
  val analyticsInfoPages = AnalyticsInfoPages.BRAND
  val data = ShowAdvMediaAnalyticsParams(content, analyticsInfoPages)
 viewModel.sendShowAdvMediaAnalyticsUseCase(data)
 }}
