/*
 * Keeps the filter state of a product listing in state flows: the attributes of the last answer,
 * the extra switch filters (price, profit, promo, cut price) and the found count. From these it
 * derives the dialog views, the reset-button visibility, the confirm model and the number of
 * applied filters. Answers enter through initAttribute or refreshState, which store the attributes
 * and then rebuild everything in recalculateState. User changes go through toggleValue,
 * onAttributeClick, applyFilters or syncFilters, which update the state and invoke the stored
 * callback so the host can request again. buildUrlParams turns the selection into the request
 * string.
 */
package ru.renrevia.domain.core.filters

import java.util.concurrent.CancellationException
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.data.core.model.product.AttributeResponse
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.domain.core.models.attributes.AttributeVT
import ru.renrevia.domain.core.models.attributes.ConfirmAttributeModel
import ru.renrevia.domain.core.models.attributes.FilterLengthType
import ru.renrevia.domain.core.models.attributes.MultiValuesModel
import ru.renrevia.domain.core.models.attributes.isUsedIntervalFilters
import ru.renrevia.domain.core.models.attributes.isUsedStaticFilters
import ru.renrevia.domain.core.models.attributes.toDomain
import ru.renrevia.data.core.model.product.MultiValueResponse
import ru.renrevia.data.core.model.product.NumValuesResponse
import ru.renrevia.feature.core.data.model.AttributeResponse as LiveAttributeResponse

/**
 * The promo and profit flags mark filters the screen keeps on: applyFilters and syncFilters force
 * them on, and the applied count skips them. When isCutPriceEnabled is false, a cut-price switch
 * is left out of the count.
 */
class AttributeManager(
    val isProfitEnabled: Boolean = false,
    val isPromoEnabled: Boolean = false,
    val isCutPriceEnabled: Boolean = true,
    val isFilterByKms: Boolean = false,
) {

    /**
     * Helpers that take the manager explicitly; being inside the class, they reach its private
     * flows.
     */
    companion object {

        /**
         * The found count is stored before recalculateState, because the confirm model and the
         * reset visibility both read it.
         */
        fun refreshState(
            attributeManager: AttributeManager,
            attributeResponse: List<AttributeResponse>? = null,
            filterCount: Int?
        ) {

            attributeManager.filterCount.update {
                filterCount ?: 0
            }

            // Attributes without a type are dropped; a null list leaves no attributes at all.
            attributeManager.attributes.update {
                (attributeResponse?.filter { it.type != null }?.map { it.toDomain() } ?: emptyList())
            }

            // If the selected range is out of bounds, this clamps it through onAttributeClick,
            // which sets loading and invokes the callback; the next step still clears loading,
            // although the 5 s timer keeps running.
            attributeManager.recalculateState(attributeManager.attributes.value)

            attributeManager.isLoading.update {
                false
            }
        }

        /**
         * Replaces the whole switch list with four entries in a fixed order, and a null flag
         * becomes off. A null or empty url param keeps the pending one.
         */
        fun setFilterFlags(
            attributeManager: AttributeManager,
            urlParams: String? = null,
            isProfitOn: Boolean? = null,
            isPriceOn: Boolean? = null,
            isPromoOn: Boolean? = null,
            isCutPriceOn: Boolean? = null,
        ) {
            urlParams?.let { params ->
                if(params.isNotEmpty()){
                    attributeManager.urlParams.update {
                        params
                    }
                }
            }
            attributeManager.filters.update {
                listOf(
                    FilterType.ProfitFilter(isProfitOn ?: false),
                    FilterType.PriceFilter(isPriceOn ?: false),
                    FilterType.PromoFilter(isPromoOn ?: false),
                    FilterType.CutPriceFilter(isCutPriceOn ?: false)
                )
            }
        }
    }

    /**
     * The found-product count of the last answer, shown as amountFoundProduct; while it is zero,
     * the confirm button and the reset button are both shown.
     */
    private val filterCount = MutableStateFlow<Int>(0)
    private val attributes = MutableStateFlow<List<AttributeModel>>(emptyList<AttributeModel>())
    private val attributeViews = MutableStateFlow<List<AttributeVT>>(emptyList())

    val attributeViewsState: StateFlow<List<AttributeVT>> = attributeViews.asStateFlow()
    val resetVisible = MutableStateFlow<Boolean>(false)
    val resetVisibleState = resetVisible.asStateFlow()
    val confirmModel = MutableStateFlow(ConfirmAttributeModel())
    val confirmModelState = confirmModel.asStateFlow()
    private val filters: MutableStateFlow<List<FilterType>> =
        MutableStateFlow(emptyList<FilterType>())
    private val resultCount = MutableStateFlow(0)
    val resultCountState = resultCount.asStateFlow()
    /**
     * Invoked after every change that needs a new request; while it is null, changes only update
     * the state.
     */
    private val applyCallback: MutableStateFlow<(() -> Unit)?> = MutableStateFlow(null)
    /**
     * A pending extra request param; buildUrlParams puts it first and then clears it.
     */
    val urlParams = MutableStateFlow<String?>(null)
    /**
     * The timer that clears loading after 5 s when no answer arrives; each click restarts it.
     */
    private val loaderJob = MutableStateFlow<Job?>(null)
    private val isLoading = MutableStateFlow(false)
    val isLoadingState = isLoading.asStateFlow()
    /**
     * SupervisorJob keeps a failed child from cancelling the count collector or the timer.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    init {
        // StateFlows always hold a value, so combine runs once at start and again on every change;
        // collect() only drives the side effect.
        scope.launch {
            // Counts selected tags, used intervals and switched-on extra filters,
            // skipping the filters that are always on for this screen.
            combine(filters, attributes) { f, a ->
                resultCount.update { countApplied(f, a) }
            }.collect()
        }
    }

    /**
     * Worked example: two selected tags in one attribute, one narrowed range, price on and promo
     * on with isPromoEnabled give 2 + 1 + 1 = 4.
     */
    private fun countApplied(f: List<FilterType>, a: List<AttributeModel>): Int {
        // Counts each selected value, while the next line counts each narrowed attribute once.
        val staticCount = a.flatMap { m -> m.multiValues.filter { it.used } }.size
        val numericCount = a.filter { it.isUsedIntervalFilters() }.size
        val filterCount = f.filterNot { isPromoEnabled && it is FilterType.PromoFilter }
            .filterNot { isProfitEnabled && it is FilterType.ProfitFilter }
            .filterNot { !isCutPriceEnabled && it is FilterType.CutPriceFilter }
            .filter { it.isTurnedOn() }.size
        return staticCount + numericCount + filterCount
    }

    /**
     * Prepends the forced switch: promo when isPromoEnabled, otherwise profit when
     * isProfitEnabled. A copy already in the list stays as well, and the count skips both. Views
     * and reset visibility are not rebuilt here; the count updates through the collector.
     */
    fun applyFilters(filters: List<FilterType>){
        isLoading.update { true }

        this.filters.update {
            if(isPromoEnabled){
                listOf(FilterType.PromoFilter(true)) + filters
            } else if(isProfitEnabled) {
                listOf(FilterType.ProfitFilter(true)) + filters
            } else {
                filters
            }
        }
        applyCallback.value?.invoke()
    }

    /**
     * Resets everything: price and cut price off, profit and promo back to the screen flags, every
     * tag unselected and every range widened to its bounds. The views are then rebuilt and the
     * callback asked for a new request.
     */
    fun syncFilters(){
        filters.update { f ->
            f.map {
                when(it){
                    is FilterType.PriceFilter -> FilterType.PriceFilter(false)
                    is FilterType.ProfitFilter -> FilterType.ProfitFilter(isProfitEnabled)
                    is FilterType.PromoFilter -> FilterType.PromoFilter(isPromoEnabled)
                    is FilterType.CutPriceFilter -> FilterType.CutPriceFilter(false)
                }
            }
        }

        attributes.update { a ->
            a.map {model->
                model.copy(
                    multiValues = model.multiValues.map { it.copy(used = false) },
                    numValues = model.numValues?.let {
                        it.copy(
                            usedMin = it.min,
                            usedMax = it.max
                        )
                    }
                )
            }
        }
        recalculateState(attributes.value)
        applyCallback.value?.invoke()
    }

    private fun createAttributeVT(index: Int, model: AttributeModel): AttributeVT {

        // Range attributes get the slider view; all other types get a tag view, expanded once any
        // of its values is selected.
        return when (model.type) {
            AttributeType.Range -> AttributeVT.RangeVT(model)

            else -> {
                val hasUsedTags = model.multiValues.any { it.used }

                // Once any value is selected the full tag list is shown; otherwise only the tags
                // that fit the collapsed budget, with a show-all button when some were left out.
                AttributeVT.AttributeFilterVT(
                    model,
                    hasUsedTags,
                    !hasUsedTags && createNewTags(model).size < model.multiValues.size
                )
            }
        }
    }

    /**
     * Attributes with at least one selected tag or a narrowed range, in their stored order.
     */
    fun getUsedAttributes(): List<AttributeModel> {
        return attributes.value.filter {
            it.isUsedStaticFilters() || it.isUsedIntervalFilters()
        }
    }

    /**
     * Example: range "price" at 100–500 and tags tab and caps of "form" give
     * "price:100+500;form:tab+caps". With a pending param "x" the result is
     * "x,price:100+500;form:tab+caps". Every call, including each read of appliedFilters, clears
     * that param.
     */
    fun buildUrlParams(): String {

        var params = buildString {
            attributes.value.filter {
                it.isUsedIntervalFilters() || it.isUsedStaticFilters()
            }.forEach { a ->
                append(
                    when {
                        // When an attribute has both a narrowed range and selected tags, only the
                        // range is written.
                        a.isUsedIntervalFilters() -> "${a.attributeUrl}:${a.numValues?.usedMin}+${a.numValues?.usedMax};"
                        a.multiValues.any { it.used } -> "${a.attributeUrl}:${
                            a.multiValues.filter { it.used }.joinToString("+") { it.url }
                        };"

                        else -> ""
                    }
                )
            }
        }.trimEnd(';')

        // Pending url params are consumed once
        val temp = urlParams.getAndUpdate { null }
        return if (temp != null) {
            if (params.isEmpty()) {
                temp
            } else {
                "$temp,$params"
            }
        } else {
            params
        }
    }

    fun getFilters(): List<FilterType> {
        return filters.value
    }

    private fun createNewTags(it: AttributeModel): List<MultiValuesModel> {
        // Selected tags move to the front; the sort is stable, so the rest keep their order.
        var tagsList = it.multiValues.sortedBy { it.used != true }

        // How many tags of each length fit into the collapsed view
        val lengthLimits = mapOf(
            FilterLengthType.EXTRA_SMALL to 18,
            FilterLengthType.SMALL to 10,
            FilterLengthType.MEDIUM to 6,
            FilterLengthType.LARGE to 2,
            FilterLengthType.EXTRA_LARGE to 2
        ).toMutableMap()


        // Filling stops at the first tag whose type has no room left, even if later tags would
        // fit. A tag that takes the last slot of its type is not added, so with LARGE at 2 the
        // second LARGE tag stops the list.
        val result = mutableListOf<MultiValuesModel>()
        for (tag in tagsList) {
            val availableSlots = lengthLimits[tag.lengthType] ?: 0
            if (availableSlots == 0) break
            lengthLimits[tag.lengthType] = availableSlots - 1
            if (lengthLimits[tag.lengthType] == 0) {
                break
            }
            // A longer tag also takes room from the shorter length types
            lengthLimits.filter { (type, _) ->
                type < tag.lengthType
            }.forEach { (type, value) ->

                lengthLimits[type] = maxOf(
                    value - if (availableSlots == 0) 0 else ceil(value.toDouble() / availableSlots)
                        .toInt(), 0
                )
            }

            result.add(tag)
        }

        return result
    }

    // A tag's length type by its text: up to 3, 6, 12 and 20 characters, then longer.
    private val MultiValuesModel.lengthType: FilterLengthType
        get() = when (name.length) {
            in 0..3 -> FilterLengthType.EXTRA_SMALL
            in 4..6 -> FilterLengthType.SMALL
            in 7..12 -> FilterLengthType.MEDIUM
            in 13..20 -> FilterLengthType.LARGE
            else -> FilterLengthType.EXTRA_LARGE
        }

    /**
     * Copies the stored attribute with the same attributeUrl, taking the range from the argument
     * when it has one, otherwise its tags; the other attributes are copied unchanged. Views are
     * not rebuilt until the next answer. The callback fires even if no attribute matched.
     */
    fun onAttributeClick(attribute: AttributeModel) {
        isLoading.update { true }
        loaderJob.value?.cancel()
        loaderJob.update {
            scope.launch {
                delay(5_000)
                isLoading.update { false }
            }
        }
        attributes.update { a ->
            a.map {
                if (it.attributeUrl != attribute.attributeUrl) {
                    it.copy()
                } else {
                    if (attribute.isUsedIntervalFilters() || attribute.numValues != null) {
                        it.copy(numValues = attribute.numValues?.copy())
                    } else {
                        it.copy(multiValues = attribute.multiValues.map { m -> m.copy() })
                    }
                }
            }
        }
        applyCallback.value?.invoke()
    }

    /**
     * Cancelling the scope stops the count collector and the timer. The reset and confirm flows
     * keep their last values.
     */
    fun clear() {
        scope.cancel(CancellationException("AttributeManager was cleared"))
        loaderJob.value?.cancel()
        attributeViews.update { emptyList() }
        filters.update { emptyList() }
        attributes.update { emptyList() }
    }

    /**
     * Flips the value with the same url; the resulting attribute goes through onAttributeClick.
     */
    private fun toggleValue(
        multiValuesModel: MultiValuesModel,
        attributeFilterModel: AttributeModel
    ) {
        onAttributeClick(
            attributeFilterModel.copy(
                numValues = attributeFilterModel.numValues,
                multiValues = attributeFilterModel.multiValues.map { v ->
                    if (v.url == multiValuesModel.url) v.copy(used = !v.used) else v
                }
            )
        )
    }

    fun setCallback(callback: () -> Unit) {
        applyCallback.update { callback }
    }

    /**
     * Refreshes one tag view with the current stored attribute and recomputes its show-all button;
     * expanded true removes the button. It returns without change when the view or the attribute
     * is missing.
     */
    private fun updateCollapseState(attributeUrl: String, expanded: Boolean) {
        val views = attributeViews.value
        var index = 0
        // firstOrNull stops at the match, so index holds its position when the search ends.
        val attr = views.filterIsInstance<AttributeVT.AttributeFilterVT>().firstOrNull {
            index = views.indexOf(it)
            it.model.attributeUrl == attributeUrl
        } ?: return
        val newModel = attributes.value.firstOrNull {
            it.attributeUrl == attributeUrl
        }?:return
        // The view takes the current attribute rather than the model stored in it.
        val updated = attr.copy(
            model = newModel,
            isShowAllBtn = !expanded && createNewTags(newModel).size < newModel.multiValues.size
        )
        val listTemp = views.toMutableList()
        listTemp[index] = updated
        attributeViews.value = listTemp
    }

    private fun recalculateState(models: List<AttributeModel>) {

        confirmModel.update {

            // Every switch that is on counts here, forced ones included, unlike the reset
            // visibility below; a zero found count also shows the button.
            val isConfirmButtonEnabled = models.firstOrNull{ it.multiValues.any { it.used } } != null ||
                    models.any { it.isUsedIntervalFilters() } ||
                    filters.value.any { f ->
                        f.isTurnedOn()
                    } ||
                    filterCount.value == 0

            it.copy(
                isConfirmButtonVisible = isConfirmButtonEnabled,
                amountFoundProduct = filterCount.value
            )
        }

        resetVisible.update {

            val anyStaticUsed = models.any { it.multiValues.any { it.used } }
            val intervalUsed = models.any { it.isUsedIntervalFilters() }
            val additionalFiltersOn = filters.value.any { f ->
                when (f) {
                    is FilterType.PriceFilter -> {
                        f.isTurnedOn()
                    }

                    is FilterType.ProfitFilter -> {
                        // Forced profit and promo do not make the reset button appear.
                        f.isTurnedOn() && !isProfitEnabled
                    }

                    is FilterType.PromoFilter -> {
                        f.isTurnedOn() && !isPromoEnabled
                    }
                    is FilterType.CutPriceFilter -> f.isTurnedOn()
                }
            } || filterCount.value == 0
            (anyStaticUsed || intervalUsed || additionalFiltersOn)
        }

        attributeViews.update { view ->
            val rangeModel = models.firstOrNull { it.type == AttributeType.Range }
            // Only the first Range attribute is shown, and only when its bounds differ; any other
            // Range attributes get no view.
            val dynamicViews = models.filter { it.type != AttributeType.Range }
                .mapIndexed { i, m -> createAttributeVT(i, m) }
            buildList {
                // The range comes first, then the tag attributes; the extra filters are read
                // through getFilters().
                rangeModel?.numValues?.let {
                    if (it.min != it.max) {
                        add(createAttributeVT(Int.MAX_VALUE, rangeModel))
                    }
                }
                addAll(dynamicViews)
            }
        }

        val rangeAttr = models.firstOrNull { it.type == AttributeType.Range }

        // Pull a selected range that fell outside the available bounds back into them
        if (rangeAttr != null) {
            // A missing range counts as 0..0 on both sides, so it never looks out of bounds.
            val currentMin = rangeAttr.numValues?.usedMin ?: 0
            val availableMin = rangeAttr.numValues?.min ?: 0
            val currentMax = rangeAttr.numValues?.usedMax ?: 0
            val availableMax = rangeAttr.numValues?.max ?: 0

            val minOut = currentMin < availableMin || currentMin > availableMax
            val maxOut = currentMax > availableMax || currentMax < availableMin

            // Example: bounds 100–500 with a selection of 50–700 become 100–500. The fix goes
            // through onAttributeClick, so it also triggers a new request.
            if (minOut || maxOut) {
                val fixedNumValues = rangeAttr.numValues?.copy(
                    usedMin = when {
                        currentMin < availableMin -> availableMin
                        currentMin > availableMax -> availableMax
                        else -> currentMin
                    },
                    usedMax = when {
                        currentMax > availableMax -> availableMax
                        currentMax < availableMin -> availableMin
                        else -> currentMax
                    }
                )
                onAttributeClick(
                    rangeAttr.copy(
                        numValues = fixedNumValues
                    )
                )
            }
        }
    }

    // Members the G2 list view models and their filter dialog call.

    /** Request flags of the screen: grouped results and brands in the answer. */
    var isGroupResult: Boolean = false
        private set
    var isShowBrands: Boolean = false
        private set

    /** Seeds the screen's own filters: a filter url param, the profit and the price flags. */
    fun setAdditionalFilterParam(
        filterId: String? = null,
        profitParam: Boolean? = null,
        priceParam: Boolean? = null,
        withProfit: Boolean? = null,
        isGroupResult: Boolean? = null,
        isShowBrands: Boolean? = null,
    ) {
        // A null argument keeps the previous value.
        isGroupResult?.let { this.isGroupResult = it }
        isShowBrands?.let { this.isShowBrands = it }
        // Profit takes profitParam, then withProfit, then the screen flag; cut price is reset to
        // off, and promo follows the screen flag. No callback is invoked.
        setFilterFlags(
            this,
            urlParams = filterId,
            isProfitOn = profitParam ?: withProfit ?: isProfitEnabled,
            isPriceOn = priceParam,
            isPromoOn = isPromoEnabled,
        )
        recalculateState(attributes.value)
    }

    fun setAfterAttributeClickCallback(callback: () -> Unit) = setCallback(callback)

    var afterAttributeClickCallback: (() -> Unit)?
        get() = applyCallback.value
        /**
         * The default setter name would clash with setAfterAttributeClickCallback on the JVM.
         */
        @JvmName("assignAfterAttributeClickCallback")
        set(value) { applyCallback.update { value } }

    /** The attributes and the found count of the last answer; [page] names an attribute the screen already fixes. */
    fun initAttribute(
        rawAttribute: List<LiveAttributeResponse>? = null,
        totalCount: Int? = null,
        page: String? = null,
    ) {
        // The attribute matching page is dropped; the rest are copied field by field into data
        // responses.
        val attrs = rawAttribute?.filter { it.attributeUrl != page }?.map {
            AttributeResponse(
                name = it.name,
                attributeUrl = it.attributeUrl,
                type = it.type,
                multiValues = it.multiValues?.map { v ->
                    MultiValueResponse(url = v.url, name = v.name, humanName = v.humanName, used = v.used, hasGoods = v.hasGoods)
                },
                numValues = it.numValues?.let { n ->
                    NumValuesResponse(min = n.min, max = n.max, usedMin = n.usedMin, usedMax = n.usedMax)
                },
            )
        }
        refreshState(this, attrs, totalCount)
        // Sets the count right away, so readers need not wait for the collector.
        resultCount.update { countApplied(filters.value, attributes.value) }
    }

    /** The filter string of the request, e.g. "price:100+500;form:tab+caps". */
    @get:JvmName("appliedFiltersValue")
    val appliedFilters: String
        get() = buildUrlParams()

    /**
     * Each call clears the pending url param, the same as a read of appliedFilters.
     */
    fun getAppliedFilters(): String = buildUrlParams()

    /** The switched extra filters (price, profit, promo, cut price) of the request. */
    @get:JvmName("currentFiltersValue")
    val currentFilters: List<FilterType>
        get() = getFilters()

    fun getCurrentFilters(): List<FilterType> = getFilters()

    /** The attributes with a selected value or a narrowed range. */
    val appliedAttributes: ArrayList<AttributeModel>
        get() = ArrayList(getUsedAttributes())

    /**
     * A new list on each read, with the same content as appliedAttributes.
     */
    val alliedAttributes: ArrayList<AttributeModel>
        get() = appliedAttributes

    /**
     * The JVM name avoids a clash with getAmountAppliedFilters.
     */
    @get:JvmName("amountAppliedFiltersValue")
    val amountAppliedFilters: StateFlow<Int>
        get() = resultCountState

    fun getAmountAppliedFilters(): StateFlow<Int> = resultCountState

    /**
     * The same flow that drives the reset button.
     */
    fun isSelectedFilter(): StateFlow<Boolean> = resetVisibleState

    /** A new listing (query, category or tag): its attributes come with the next answer. */
    fun setDefaultAttributes() {
        // The found count is kept, and no callback is invoked; the new attributes arrive with the
        // next answer.
        urlParams.update { null }
        attributes.update { emptyList() }
        setFilterFlags(this, isProfitOn = isProfitEnabled, isPromoOn = isPromoEnabled)
        recalculateState(attributes.value)
    }

    fun clearAttributes() = syncFilters()

    fun onResetFilter() = syncFilters()

    fun onDestroy() = clear()

    /** The extra-filter switches of the filter dialog, as [getFilters] holds them. */
    fun getFilterVT(): AttributeVT.FilterVT =
        AttributeVT.FilterVT(getFilters(), isProfitEnabled, isCutPriceEnabled, ::applyFilters)

    /**
     * The tag rows of an attribute in the filter dialog: all its values, or the few that fit the
     * collapsed view and a tag that shows all of them.
     */
    fun getTagsVT(vt: AttributeVT.AttributeFilterVT): List<AttributeVT> {
        // A click reads the stored attribute, so earlier toggles made without a view rebuild are
        // kept; if the attribute is gone, it falls back to the view's model.
        val tags = if (vt.isShowAllBtn) createNewTags(vt.model) else vt.model.multiValues
        return tags.map { tag ->
            AttributeVT.AttributeTagVT(tag) {
                toggleValue(it, attributes.value.firstOrNull { a -> a.attributeUrl == vt.model.attributeUrl } ?: vt.model)
            }
        } + if (vt.isShowAllBtn) {
            // Expands the attribute's view in place.
            listOf(AttributeVT.MoreIconTag(vt.model) { updateCollapseState(it.attributeUrl, true) })
        } else {
            emptyList()
        }
    }
}
