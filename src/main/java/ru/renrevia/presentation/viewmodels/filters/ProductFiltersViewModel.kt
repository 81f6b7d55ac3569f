/*
 * Runs the product filter screen: it keeps a working copy of the attribute list from the
 * repository and the four toggle values from the navigation route, each in its own
 * MutableStateFlow. A combine over both flows rebuilds the view state on every change, hiding
 * degenerate ranges, limiting multi-value lists to a short preview and comparing the edits with
 * the starting values. Screen events only rewrite those two flows, and an
 * UpdateAttributeMultiValues event from the EventBus merges in value lists edited elsewhere. Apply
 * publishes the chosen filters on the EventBus under the route's opening source key and then
 * navigates back.
 */
package ru.renrevia.presentation.viewmodels.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.domain.core.models.attributes.isUsedIntervalFilters
import ru.renrevia.domain.core.models.attributes.isUsedStaticFilters
import ru.renrevia.domain.filters.IProductFiltersRepository
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenAction
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnApplyButtonClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnCloseClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnCutPriceFilterClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnPriceFiltersClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnProfitFilterClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OnTagClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.OpenAllMultiValues
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.ResetClick
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.UpdateRangeFilterMax
import ru.renrevia.domain.filters.productfilters.ProductFiltersScreenEvent.UpdateRangeFilterMin
import ru.renrevia.feature.productfilters.domain.model.ProductFiltersViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ProductFiltersViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseSharedViewModel<ProductFiltersViewState, ProductFiltersScreenAction, ProductFiltersScreenEvent>(
    initialState = ProductFiltersViewState()
) {
    /**
     * Resolved from the DI container when the view model is built; it supplies the starting
     * attributes and receives the attribute handed to the all-attributes screen.
     */
    private val repository: IProductFiltersRepository = Inject.di.instance()

    /**
     * Decoded from the saved state; gives both the starting toggle values and the ignore flags
     * consulted by almost every event.
     */
    private val route: Route.ProductFilters = savedStateHandle.toRoute<Route.ProductFilters>()
    /**
     * Read once and never changed, so it serves as the baseline that turns the confirm button on;
     * a null from the repository becomes an empty list.
     */
    private val attributes: List<AttributeModel> = repository.getAttributes() ?: emptyList()

    /**
     * Every edit replaces the whole list through update; because the lists are compared with
     * equality, an edit that restores the original values disables the confirm button again.
     */
    private val attributesState = MutableStateFlow(attributes)

    /**
     * Starting toggle values, kept unchanged for the confirm-button comparison, while togglesFlow
     * holds the edited copy.
     */
    private val togglesState = TogglesState(route.profitParam, route.priceParam, route.promoParam, route.cutPriceParam)
    private val togglesFlow = MutableStateFlow(togglesState)

    /**
     * Two coroutines in viewModelScope: one derives and publishes the view state, the other merges
     * multi-value updates coming from the EventBus.
     */
    init {
        with(viewModelScope) {
            launch {
                // Re-runs whenever either flow emits, building the new state as a copy of
                // state.value, so fields not set here keep their current values.
                combine(attributesState, togglesFlow) { currentAttributes, toggles ->
                    val vtList = currentAttributes.mapNotNull { attribute ->
                        when (attribute.type) {
                            // Range attributes without numValues, or whose min equals max, are
                            // left out of the displayed list only; they stay in attributesState
                            // and still take part in reset, apply and the confirm comparison.
                            AttributeType.Range -> {
                                val numValues = attribute.numValues
                                if (numValues == null) return@mapNotNull null
                                if (numValues.min == numValues.max) return@mapNotNull null

                                val maxVal = numValues.max
                                val minVal = numValues.min

                                // A used bound above max is pulled back: with min 0 and max 100,
                                // usedMin 150 becomes 0 and usedMax 120 becomes 100; bounds below
                                // min pass through unchanged.
                                val updatedNumValues = numValues.copy(
                                    usedMin = if (numValues.usedMin > maxVal) minVal else numValues.usedMin,
                                    usedMax = if (numValues.usedMax > maxVal) maxVal else numValues.usedMax
                                )

                                AttributeVT.RangeVT(
                                    attribute = attribute.copy(numValues = updatedNumValues)
                                )
                            }

                            else -> {
                                // Разделяем used и !used
                                val (usedValues, others) = attribute.multiValues.partition { it.used }

                                // Shows at most four values unless more are selected. With none
                                // selected and 6 others, the first 4 are shown and showMore is
                                // true; with 2 selected and 5 others, 2 others plus the 2 selected
                                // are shown and showMore is true (5 > 2); with 5 selected, only
                                // those 5 are shown and showMore depends on whether any others
                                // exist.
                                val (visibleValues, showLoadMore) = if (usedValues.isEmpty()) {
                                    val top4 = others.take(4)
                                    val hasMore = others.size > 4
                                    top4 to hasMore
                                } else if (usedValues.size >= 4) {
                                    usedValues to others.isNotEmpty()
                                } else {
                                    val remaining = 4 - usedValues.size
                                    val top = others.take(remaining)
                                    val show = others.size > remaining
                                    (top + usedValues) to show
                                }

                                // The hide button appears only when at least one value of this
                                // attribute is selected.
                                AttributeVT.AttributeFilterVT(
                                    attribute = attribute.copy(multiValues = visibleValues),
                                    showHideButton = usedValues.isNotEmpty(),
                                    showMoreButton = showLoadMore
                                )
                            }
                        }
                    }

                    val profitSelected = toggles.isProfitFilterSelected
                    val priceSelected = toggles.isPriceFilterSelected
                    val promoSelected = toggles.isPromoFiltersSelected
                    val cutPriceSelected = toggles.isCutPriceSelected

                    // Visibility depends only on the route, so it stays fixed for the lifetime of
                    // the screen.
                    val isProfitFilterVisible = !route.ignoreWithProfitFilter
                    val isCutPriceVisible = !route.ignoreCutPriceFilter
                    // сравниваем с исходными значениями экрана
                    val confirmButtonEnabled = profitSelected != togglesState.isProfitFilterSelected ||
                            promoSelected != togglesState.isPromoFiltersSelected ||
                            priceSelected != togglesState.isPriceFilterSelected ||
                            cutPriceSelected != togglesState.isCutPriceSelected ||
                            currentAttributes != attributes
                    // The price toggle counts even on its own, while the profit, promo and
                    // cut-price toggles count only when the route does not ignore them.
                    val filterResetButtonVisible = currentAttributes.any { attr ->
                        attr.multiValues.any { it.used } || isUsedIntervalFilters(attr)
                    } || (priceSelected || (profitSelected && !route.ignoreWithProfitFilter) || (promoSelected && !route.ignorePromoVitsFilter) || (cutPriceSelected && !route.ignoreCutPriceFilter))

                    // distinctUntilChanged skips identical states, flowOn moves the combine work
                    // to Dispatchers.Default, and collectLatest hands each new result to setState.
                    state.value.copy(
                        confirmButtonEnabled = confirmButtonEnabled,
                        filterResetButtonVisible = filterResetButtonVisible,
                        isProfitFilterVisible = isProfitFilterVisible,
                        isProfitFilterSelected = profitSelected,
                        isPriceFilterSelected = priceSelected,
                        isPromoFiltersSelected = promoSelected,
                        isCutPriceFilterVisible = isCutPriceVisible,
                        isCutPriceSelected = cutPriceSelected,
                        attributes = vtList
                    )
                }.distinctUntilChanged().flowOn(Dispatchers.Default).collectLatest { newState -> setState(newState) }
            }
            // The incoming attribute is matched by attributeUrl and only its multiValues are
            // replaced, so the range values stay as they are; if no attribute matches, the list is
            // left unchanged.
            launch {
                EventBus.events.filterIsInstance<GlobalEvent.UpdateAttributeMultiValues>().collect { event ->
                    val attr = event.attributeModel
                    attributesState.update { current ->
                        val index = current.indexOfFirst { it.attributeUrl == attr.attributeUrl }
                        if (index == -1) return@update current
                        val mutable = current.toMutableList()
                        mutable[index] = mutable[index].copy(multiValues = attr.multiValues)
                        mutable
                    }
                }
            }
        }
    }

    /**
     * Each branch either edits togglesFlow or attributesState, leaving the view state to the
     * combine pipeline, or navigates away.
     */
    override fun handleViewEvent(viewEvent: ProductFiltersScreenEvent) {
        when (viewEvent) {
            is UpdateRangeFilterMin -> {
                // The bounds come from the event's attribute model, not from attributesState. The
                // new value is clamped to [min, usedMax - 1]: with min 0 and usedMax 50, a new
                // value of 70 becomes 49. coerceIn throws if usedMax - 1 is below min.
                val attr = viewEvent.attrModel
                val newMin = viewEvent.minValue
                val numValues = attr.numValues ?: return
                if (newMin == numValues.usedMin) return
                val clamped = newMin.coerceIn(numValues.min, numValues.usedMax - 1)
                attributesState.update { current ->
                    val index = current.indexOfFirst { it.attributeUrl == attr.attributeUrl }
                    // update takes an inline lambda, so this return leaves handleViewEvent without
                    // changing any state.
                    if (index == -1) return
                    current.toMutableList().apply {
                        this[index] = this[index].copy(
                            numValues = this[index].numValues?.copy(usedMin = clamped)
                        )
                    }
                }
            }

            is UpdateRangeFilterMax -> {
                val attr = viewEvent.attrModel
                val newMax = viewEvent.maxValue
                val numValues = attr.numValues ?: return
                if (newMax == numValues.usedMax) return
                // Clamped to [usedMin + 1, max]: with usedMin 20 and max 100, a new value of 10
                // becomes 21; coerceIn throws if usedMin + 1 exceeds max.
                val clamped = newMax.coerceIn(numValues.usedMin + 1, numValues.max)
                attributesState.update { current ->
                    val index = current.indexOfFirst { it.attributeUrl == attr.attributeUrl }
                    if (index == -1) return
                    current.toMutableList().apply {
                        this[index] = this[index].copy(
                            numValues = this[index].numValues?.copy(usedMax = clamped)
                        )
                    }
                }
            }

            // Clicks are ignored when the route hides the profit filter; the cut-price branch
            // below works the same way.
            OnProfitFilterClick -> {
                if (route.ignoreWithProfitFilter) return
                togglesFlow.update { it.copy(isProfitFilterSelected = !it.isProfitFilterSelected) }
            }

            OnCutPriceFilterClick -> {
                if (route.ignoreCutPriceFilter) return
                togglesFlow.update { it.copy(isCutPriceSelected = !it.isCutPriceSelected) }
            }

            // Only attributes with a used interval or static filter are sent. The event is emitted
            // before navigating back, and the route's opening source key lets the listener tell
            // which screen asked.
            OnApplyButtonClick -> {
                val toggles = togglesFlow.value
                val allAttrs = attributesState.value
                val attrFilterList = allAttrs.filter { attr ->
                    isUsedIntervalFilters(attr) || isUsedStaticFilters(attr)
                }
                EventBus.emit(
                    GlobalEvent.UpdateCurrentProductFilters(
                        productFiltersModel = ProductFilterModel(
                            isProfitFilterSelected = toggles.isProfitFilterSelected,
                            isPriceFilterSelected = toggles.isPriceFilterSelected,
                            isPromoFiltersSelected = toggles.isPromoFiltersSelected,
                            isCutPriceSelected = toggles.isCutPriceSelected,
                            ignoreWithProfitFilter = route.ignoreWithProfitFilter,
                            ignoreWithPromoFilter = route.ignorePromoVitsFilter,
                            ignoreCutPriceFilter = route.ignoreCutPriceFilter,
                            filters = attrFilterList
                        ),
                        key = route.openingSourceKey
                    )
                )
                CommonNavigator.navigateBack()
            }

            // Unlike profit and cut price, the price toggle has no ignore flag and always flips.
            OnPriceFiltersClick -> {
                togglesFlow.update { it.copy(isPriceFilterSelected = !it.isPriceFilterSelected) }
            }

            is OnTagClick -> {
                // Flips `used` only for the value whose url matches, inside the attribute whose
                // attributeUrl matches; every other value keeps its state.
                val multiModel = viewEvent.multiModel
                val attrModel = viewEvent.attrModel

                attributesState.update { attributes ->
                    val index = attributes.indexOfFirst { it.attributeUrl == attrModel.attributeUrl }
                    if (index == -1) return
                    val new = attributes.toMutableList()
                    val updatedMultiValues = attributes[index].multiValues.map {
                        if (it.url == multiModel.url) {
                            it.copy(used = !it.used)
                        } else it
                    }
                    new[index] = attributes[index].copy(multiValues = updatedMultiValues)
                    new
                }
            }

            is OpenAllMultiValues -> {
                // Hands over the working copy, including selections not yet applied, rather than
                // the model carried by the event.
                val attr = attributesState.value.firstOrNull { it.attributeUrl == viewEvent.model.attributeUrl } ?: return

                repository.storeAttribute(attr)

                CommonNavigator.navigate(Route.AllAttributes, false)
            }

            // Leaves without emitting anything, so unapplied edits are dropped.
            OnCloseClick -> CommonNavigator.navigateBack()

            // Clears every multi-value selection and widens each range back to its full min..max.
            // The reset list is built from the value read before the toggle update.
            ResetClick -> {
                val currentAttributes = attributesState.value
                val resetAttributes = currentAttributes.map {
                    it.copy(
                        multiValues = it.multiValues.map { multiValue ->
                            multiValue.copy(used = false)
                        },
                        numValues = it.numValues?.let { numValues ->
                            numValues.copy(
                                usedMin = numValues.min,
                                usedMax = numValues.max
                            )
                        }
                    )
                }

                // сбрасываем toggles
                togglesFlow.update {
                    // Each ignore flag is used as the toggle's value, so an ignored profit, promo
                    // or cut-price filter is reset to selected (true), while price always resets
                    // to false.
                    val profit = route.ignoreWithProfitFilter
                    val promo = route.ignorePromoVitsFilter
                    val ignoreCutPrice = route.ignoreCutPriceFilter

                    TogglesState(
                        isProfitFilterSelected = profit,
                        isPriceFilterSelected = false,
                        isPromoFiltersSelected = promo,
                        isCutPriceSelected = ignoreCutPrice
                    )
                }

                // сбрасываем атрибуты
                attributesState.update { resetAttributes }
            }
        }
    }
}
