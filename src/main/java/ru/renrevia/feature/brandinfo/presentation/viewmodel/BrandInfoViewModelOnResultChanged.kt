package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.brandinfo.domain.model.BrandInfo
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.utils.pagination.PagingResult

// Applies a loaded page and the brand description to the screen state.
 class BrandInfoViewModelOnResultChanged(val viewModel:BrandInfoViewModel) : suspend (PagingResult<MainProductModel>) -> Unit {
 override suspend fun invoke(result:PagingResult<MainProductModel>) {
 // Loaded items are sorted before they are stored, available ones first, so the products list
 // always holds the sorted order.
 val items = result.items.sortedByDescending { it.isAvailable }
  val value = this.viewModel.state
  val brandInfo = value.value as? BrandScreenState.BrandInfo
  ?: BrandScreenState.BrandInfo(BrandInfoViewState())
  val brandInfoViewState = brandInfo.brandInfoViewState
  val brandInfoResponse = this.viewModel.brandInfoResponse
  // With no brand response the description is an empty BrandInfo; otherwise each missing field
  // becomes an empty string.
  val info = if (brandInfoResponse == null) {
 BrandInfo()
 } else {
 BrandInfo(
  brandInfoResponse.txtTitle ?: "",
  brandInfoResponse.txtBlock?.collapseSpaces() ?: "",
  brandInfoResponse.name ?: "",
  brandInfoResponse.photo ?: "",
  brandInfoResponse.url ?: ""
 )
 }
 // Any result clears isLoading, and products is set to the items this result carries.
 val currentState = brandInfoViewState.copy(
  isLoading = false,
  endReached = result.endReached,
  productPairs = items.chunked(2) { it[0] to it.getOrNull(1) },
  goodsCount = result.totalCount,
  brandInfo = info
 )
 value.value = BrandScreenState.BrandInfo(currentState)
 }}
