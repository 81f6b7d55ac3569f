/*
 * Copies the paginator's loading flag into moreProductLoading and keeps every other field of the
 * current brand view state.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState

// Reports the page loading flag of the paginator into the screen state.
 class BrandInfoViewModelOnLoadingChanged(val viewModel:BrandInfoViewModel) : Function1<Boolean, Unit> {
 override fun invoke(p1:Boolean) {
  val value = this.viewModel.state
 val loading = p1
  // If the state is not BrandInfo yet, a default view state is used instead.
  val brandInfo = value.value as? BrandScreenState.BrandInfo
  ?: BrandScreenState.BrandInfo(BrandInfoViewState())
 val currentState = brandInfo.brandInfoViewState.copy(moreProductLoading = loading)
 value.value = BrandScreenState.BrandInfo(currentState)
}}
