/*
 * Handles global events meant for this view model, matched by comparing the event's source key
 * with the view model's toString(). A filter update stores, applies and reloads. A sort change
 * marks the state loading with the new sort, then reloads. Other events are ignored.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoViewState
import ru.renrevia.feature.brandinfo.domain.model.BrandScreenState
import ru.renrevia.utils.events.GlobalEvent

// Handles only the events whose source key names this view model instance.
 class BrandInfoViewModelEventCollector(val viewModel:BrandInfoViewModel) : FlowCollector<GlobalEvent> {

 override suspend fun emit(value:GlobalEvent) {
 when(value) {
 is GlobalEvent.UpdateCurrentProductFilters -> {
 val sourceKey = value.sourceKey
 if (sourceKey == this.viewModel.toString()) {
  val filters = value.filters
  // A null filter set returns before anything is stored or reloaded.
  this.viewModel.filterModel = filters ?: return
  this.viewModel.applyFilters()
  this.viewModel.reloadBrandGoods()
 }
 }

 is GlobalEvent.ProductSortTypeChanged -> {
  val sourceKey = value.sourceKey
 if (sourceKey == this.viewModel.toString()) {
  val sortType = value.sortType
  val state = this.viewModel.state
  val brandInfo = state.value as? BrandScreenState.BrandInfo
  ?: BrandScreenState.BrandInfo(BrandInfoViewState())
  // A null sort type returns here, before the state is written or goods are reloaded.
  val currentState = brandInfo.brandInfoViewState.copy(isLoading = true, currentSort = sortType ?: return)
  state.value = BrandScreenState.BrandInfo(currentState)
  this.viewModel.reloadBrandGoods()
 }
 }

 else->{}
 }
 }
}
