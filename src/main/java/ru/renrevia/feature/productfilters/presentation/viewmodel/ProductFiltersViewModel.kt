/*
 * Drives a product filter screen. It keeps the editable attribute list and four toggle flags in
 * two state flows, seeded from the repository cache and the route. It combines them on a
 * background dispatcher into a view state that checks range values, trims tag lists to a preview
 * and sets the button flags. Screen events change those flows, and an event-bus listener merges
 * multi-value selections sent from elsewhere back in by attribute URL. Applying sends the selected
 * toggles and the active attributes over the bus with the route's source key, then navigates back.
 */
package ru.renrevia.feature.productfilters.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.feature.core.domain.model.AttributeVT
import ru.renrevia.feature.core.domain.model.hasUsedMultiValue
import ru.renrevia.feature.core.domain.model.isNumRangeNarrowed
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenAction
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersScreenEvent
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductFiltersViewModel(
	private val filtersRoute: Route.ProductFilters,
	private val productFiltersRepository: IProductFiltersRepository
) : BaseSharedViewModel<ProductFiltersViewState, ProductFiltersScreenAction, ProductFiltersScreenEvent>(
	initialState = ProductFiltersViewState()
) {

	/**
	 * Baseline snapshot of attributes taken once at construction; a null cache becomes an empty
	 * list. The confirm button compares the live list against this value.
	 */
	private val cachedAttributes = productFiltersRepository.getAndUpdateCachedAttributesList() ?: emptyList()

	private val attributesFlow = MutableStateFlow(cachedAttributes)

	/**
	 * Starting toggles from the route; the confirm-button check compares against this object, so
	 * it must never be changed.
	 */
	private val togglesState = TogglesState(
		isProfitFilterSelected = filtersRoute.profitParam,
		isPriceFilterSelected = filtersRoute.priceParam,
		isPromoFiltersSelected = filtersRoute.promoParam,
		isCutPriceSelected = filtersRoute.cutPriceParam
	)

	private val togglesFlow = MutableStateFlow(togglesState)

	init {
		viewModelScope.launch {
			// Recomputes the whole state whenever either flow emits. distinctUntilChanged drops
			// identical states before they reach updateState.
			combine(
				attributesFlow,
				togglesFlow
			) { attributes, toggles ->
				val attributeVTs = attributes.mapNotNull { model ->
					when (model.type) {
						AttributeType.Range -> {
							val numValues = model.numValues ?: return@mapNotNull null
							// A range whose bounds are equal leaves nothing to choose, so the
							// attribute is left out of the view entirely.
							if (numValues.min == numValues.max) return@mapNotNull null
							// Used bounds above max fall back to the full bounds. For example,
							// with min 0, max 100, usedMin 150 and usedMax 150, the view shows
							// 0..100. The cleaned model exists only in the view state;
							// attributesFlow keeps the raw values.
							val usedMin = numValues.usedMin
								.takeIf { it <= numValues.max }
								?: numValues.min
							val usedMax = numValues.usedMax
								.takeIf { it <= numValues.max }
								?: numValues.max

							val newModel = model.copy(
								numValues = numValues.copy(
									usedMin = usedMin,
									usedMax = usedMax
								)
							)
							AttributeVT.RangeVT(newModel)
						}

						else -> {
							// first: selected values, second: the rest
							val multiValues = model.multiValues
								.partition { it.used }
							// Builds a preview of at most four tags unless more are selected. With
							// 0 used and 6 unused, it shows 4 unused and a show-all button. With 6
							// used, all 6 are shown, plus the button if any unused remain. With 1
							// used and 5 unused, it shows 3 unused then the used one, and the
							// button appears because 5 > 3.
							val (visibleValues, hasHiddenValues) = when {
								multiValues.first.isEmpty() ->
									multiValues.second.take(4) to (multiValues.second.size > 4)
								multiValues.first.size >= 4 ->
									multiValues.first to multiValues.second.isNotEmpty()
								else -> {
									val remainingSize = 4 - multiValues.first.size
									(multiValues.second.take(remainingSize) + multiValues.first) to
										(multiValues.second.size > remainingSize)
								}
							}
							AttributeVT.AttributeFilterVT(
								model = model.copy(multiValues = visibleValues),
								isAnyTagUsed = multiValues.first.isNotEmpty(),
								isShowAllBtn = hasHiddenValues
							)
						}
					}
				}


				// Confirm is enabled when any toggle differs from its route value or the attribute
				// list differs from the cached snapshot. Reset shows for any used tag, any
				// narrowed range, the price toggle, or another toggle that is on and not ignored
				// by the route.
				return@combine ProductFiltersViewState(
					isConfirmButtonEnabled = toggles.isProfitFilterSelected != togglesState.isProfitFilterSelected ||
						toggles.isPromoFiltersSelected != togglesState.isPromoFiltersSelected ||
						toggles.isPriceFilterSelected != togglesState.isPriceFilterSelected ||
						toggles.isCutPriceSelected != togglesState.isCutPriceSelected ||
						attributes != cachedAttributes,
					isResetButtonVisible = attributes.any { model ->
						model.multiValues.any { it.used } || model.isNumRangeNarrowed()
					} ||
						toggles.isPriceFilterSelected ||
						toggles.isProfitFilterSelected && !filtersRoute.ignoreWithProfitFilter ||
						toggles.isPromoFiltersSelected && !filtersRoute.ignorePromoVitsFilter ||
						toggles.isCutPriceSelected && !filtersRoute.ignoreCutPriceFilter,
					isProfitFilterVisible = !filtersRoute.ignoreWithProfitFilter,
					isProfitFilterSelected = toggles.isProfitFilterSelected,
					isPriceFilterSelected = toggles.isPriceFilterSelected,
					isPromoFiltersSelected = toggles.isPromoFiltersSelected,
					isCutPriceVisible = !filtersRoute.ignoreCutPriceFilter,
					isCutPriceSelected = toggles.isCutPriceSelected,
					attributes = attributeVTs
				)
			}
				.distinctUntilChanged()
				.flowOn(Dispatchers.Default)
				.collectLatest { newState ->
					updateState(newState)
				}
		}

		viewModelScope.launch {
			// A null attribute is skipped, and an unknown URL leaves the list unchanged. Only
			// multiValues are replaced; the existing numValues are kept.
			EventBus.events.filterIsInstance<GlobalEvent.UpdateAttributeMultiValues>()
				.collect { newAttributeEvent ->
					val newAttribute = newAttributeEvent.attribute ?: return@collect
					attributesFlow.update { oldList ->
						val updatedIndex = oldList.indexOfFirst {
							it.attributeUrl == newAttribute.attributeUrl
						}
						if (updatedIndex == -1) return@update oldList
						// A fresh list is built so that update publishes a new value instead of
						// changing the old one in place.
						oldList.toMutableList().apply {
							this[updatedIndex] = this[updatedIndex].copy(
								multiValues = newAttribute.multiValues
							)
						}
					}
				}
		}
	}

	override fun onEvent(event: ProductFiltersScreenEvent) {
		when (event) {
			is ProductFiltersScreenEvent -> when (event) {
				// Clears every tag and widens every range back to its full min..max.
				ProductFiltersScreenEvent.ResetClick -> {
					val updatedAttributes: List<AttributeModel> =
						attributesFlow.value.map { attributeModel: AttributeModel ->
							attributeModel.copy(
								multiValues = attributeModel.multiValues.map { it.copy(used = false) },
								numValues = attributeModel.numValues?.let {
									it.copy(
										usedMin = it.min,
										usedMax = it.max
									)
								},
							)
						}
					// Сброс тогглов
					togglesFlow.update {
						// An ignored filter is reset to true, not false. Reset visibility still
						// ignores it, because that check requires the filter to be non-ignored.
						TogglesState(
							isProfitFilterSelected = filtersRoute.ignoreWithProfitFilter,
							isPriceFilterSelected = false,
							isPromoFiltersSelected = filtersRoute.ignorePromoVitsFilter,
							isCutPriceSelected = filtersRoute.ignoreCutPriceFilter
						)
					}
					// Toggles and attributes update separately, so the combined state may emit
					// twice.
					attributesFlow.update {
						updatedAttributes
					}
				}

				ProductFiltersScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()

				is ProductFiltersScreenEvent.OnTagClick -> {
					// Flips the used flag of the value whose URL matches the clicked one, inside
					// the attribute matched by URL.
					val clickedValue = event.multiValues
					val attributeUrl = event.attribute?.attributeUrl
					attributesFlow.update { oldList ->
						val updatedIndex = oldList.indexOfFirst { it.attributeUrl == attributeUrl }
						if (updatedIndex == -1) return@update oldList
						oldList.toMutableList().apply {
							val updatedAttribute = this[updatedIndex].copy(
								multiValues = this[updatedIndex].multiValues.map {
									if (it.url == clickedValue.url) it.copy(used = !it.used) else it
								}
							)
							this[updatedIndex] = updatedAttribute
						}
					}
				}

				// Unlike profit and cut-price, this toggle has no route guard and can always be
				// flipped.
				ProductFiltersScreenEvent.OnPriceFiltersClick -> {
					togglesFlow.update { oldState ->
						oldState.copy(isPriceFilterSelected = !oldState.isPriceFilterSelected)
					}
				}

				ProductFiltersScreenEvent.OnProfitFilterClick -> {
					// When the route ignores this filter, the click does nothing.
					if (!filtersRoute.ignoreWithProfitFilter) {
						togglesFlow.update { oldState ->
							oldState.copy(isProfitFilterSelected = !oldState.isProfitFilterSelected)
						}
					}
				}

				ProductFiltersScreenEvent.OnCutPriceFilterClick -> {
					if (!filtersRoute.ignoreCutPriceFilter) {
						togglesFlow.update { oldState ->
							oldState.copy(isCutPriceSelected = !oldState.isCutPriceSelected)
						}
					}
				}

				is ProductFiltersScreenEvent.UpdateRangeFilterMin -> {
					val attribute = event.attribute
					val minValue = event.minValue
					val numValues = attribute.numValues
					// Nothing happens if the attribute has no range or the value did not change.
					// The check uses the event's copy of numValues, not the flow's copy.
					if (numValues == null || minValue == numValues.usedMin) return

					// Keeps the lower bound at least one below the current upper bound. For
					// example, with min 0, usedMax 50 and input 80, the result is 49.
					val usedMin = minValue.coerceIn(numValues.min, numValues.usedMax - 1)
					val attributeUrl = attribute.attributeUrl

					attributesFlow.update {
						val updatedIndex = it.indexOfFirst { updatedAttribute ->
							updatedAttribute.attributeUrl == attributeUrl
						}
						if (updatedIndex == -1) return@update it
						it.toMutableList().apply {
							this[updatedIndex] = this[updatedIndex].let { oldModel ->
								oldModel.copy(
									numValues = oldModel.numValues?.copy(usedMin = usedMin)
								)
							}
						}
					}
				}

				is ProductFiltersScreenEvent.UpdateRangeFilterMax -> {
					val attribute = event.attribute
					val maxValue = event.maxValue
					val numValues = attribute.numValues
					if (numValues == null || maxValue == numValues.usedMax) return

					// Keeps the upper bound at least one above the current lower bound. For
					// example, with usedMin 10, max 100 and input 5, the result is 11.
					val usedMax = maxValue.coerceIn(numValues.usedMin + 1, numValues.max)
					val attributeUrl = attribute.attributeUrl
					attributesFlow.update {
						val updatedIndex = it.indexOfFirst { updatedAttribute ->
							updatedAttribute.attributeUrl == attributeUrl
						}
						if (updatedIndex == -1) return@update it
						it.toMutableList().apply {
							this[updatedIndex] = this[updatedIndex].let { oldModel ->
								oldModel.copy(
									numValues = oldModel.numValues?.copy(usedMax = usedMax)
								)
							}
						}
					}
				}

				// Reads the flows once, so the toggles and attributes sent come from the same
				// moment.
				ProductFiltersScreenEvent.OnApplyButtonClick -> {
					val currentTogglesState = togglesFlow.value

					// Only attributes with a narrowed range or at least one used tag are sent as
					// applied filters.
					val updatedAttributes = attributesFlow.value.filter {
						it.isNumRangeNarrowed() || it.hasUsedMultiValue()
					}
					val productFiltersModel = ProductFilterModel(
						isProfitFilterSelected = currentTogglesState.isProfitFilterSelected,
						isPriceFilterSelected = currentTogglesState.isPriceFilterSelected,
						isPromoFilterSelected = currentTogglesState.isPromoFiltersSelected,
						isCutPriceFilterSelected = currentTogglesState.isCutPriceSelected,
						ignoreProfitFilter = filtersRoute.ignoreWithProfitFilter,
						ignorePromoFilter = filtersRoute.ignorePromoVitsFilter,
						ignoreCutFilter = filtersRoute.ignoreCutPriceFilter,
						appliedFilters = updatedAttributes
					)
					// The ignore flags from the route are passed along next to the selections.
					// sourceKey ties the result to the screen that opened this one.
					EventBus.send(
						GlobalEvent.UpdateCurrentProductFilters(
							filters = productFiltersModel,
							sourceKey = filtersRoute.openingSourceKey
						)
					)
					// Navigates back only after the event has been sent.
					CommonNavigator.navigateBack()
				}

				is ProductFiltersScreenEvent.OpenAllMultiValues -> {
					val attribute = event.attribute ?: return
					// Looks up the untrimmed attribute in the flow, because the view's copy may
					// hold only the four-tag preview.
					val fullAttribute = attributesFlow.value.find { it.attributeUrl == attribute.attributeUrl }
						?: return
					// The full attribute is cached before navigation, so the next screen can read
					// every value.
					productFiltersRepository.saveInCacheAttributeModel(fullAttribute)
					CommonNavigator.navigate(Route.AllAttributes)
				}
			}
		}
	}
}
