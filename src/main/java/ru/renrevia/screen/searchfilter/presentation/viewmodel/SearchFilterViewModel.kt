/*
 * Holds the three on/off search filters, seeds them from the filter already applied in
 * SearchInteractor, toggles them on clicks and writes them back on save. Each toggle and each save
 * also sends an analytics event, with the keys with_price, with_profit and with_promo_vits
 * reported as instock, sale and extravits.
 */
package ru.renrevia.screen.searchfilter.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class SearchFilterViewModel(
    private val filterInteractor: SearchInteractor
) : BaseViewModel() {

    val backClick = SingleLiveEvent<Unit>()

    private val withPrice = MutableLiveData<Boolean>()
    private val withProfit = MutableLiveData<Boolean>()
    private val withPromoVits = MutableLiveData<Boolean>()

    /**
     * Only the three known keys are read from the applied filter and others are ignored; a flag
     * absent from it stays unset, which the rest of the class reads as false. postValue sets each
     * value asynchronously on the main thread.
     */
    init {
        for (item in filterInteractor.getAppliedFilter()) {
            when (item.key) {
                "with_price" -> withPrice.postValue(item.value)
                "with_profit" -> withProfit.postValue(item.value)
                "with_promo_vits" -> withPromoVits.postValue(item.value)
            }
        }
    }

    fun isWithPrice(): MutableLiveData<Boolean> = withPrice
    fun isWithProfit(): MutableLiveData<Boolean> = withProfit
    fun isWithPromoVits(): MutableLiveData<Boolean> = withPromoVits

    fun backClick() = backClick.call()

    fun withPriceClick() {
        // An unset value counts as off, so the first click turns the filter on: null becomes
        // false, and newState is true.
        val newState = !(withPrice.value ?: false)
        logFilterStateChange(newState, "instock")
        withPrice.postValue(newState)
    }

    fun withProfitClick() {
        val newState = !(withProfit.value ?: false)
        logFilterStateChange(newState, "sale")
        withProfit.postValue(newState)
    }

    fun withPromoVitsClick() {
        val newState = !(withPromoVits.value ?: false)
        logFilterStateChange(newState, "extravits")
        withPromoVits.postValue(!(withPromoVits.value ?: false))
    }

    fun saveSelectedFilter() {
        // Every flag is stored, with unset ones saved as false, so the interactor always receives
        // all three keys.
        val filterData = mapOf(
            Pair("with_price", withPrice.value ?: false),
            Pair("with_profit", withProfit.value ?: false),
            Pair("with_promo_vits", withPromoVits.value ?: false)
        )

        // Only the enabled filters are reported to analytics; the full map is saved
        val states = mutableListOf<String?>()
        // Example: with_price true, with_profit false and with_promo_vits true give the state
        // string "instock,extravits"; with none enabled the string is empty.
        for (data in filterData.filterValues { it }) {
            val state = when (data.key) {
                "with_price" -> "instock"
                "with_profit" -> "sale"
                "with_promo_vits" -> "extravits"
                else -> null
            }
            if (state != null) {
                states.add(state)
            }
        }
        Analytics.logEvent(
            Event.SEARCH_RESULTS_FILTER_STATE_SAVED, bundleOf(
                "state" to states.joinToString(",")
            )
        )

        filterInteractor.saveSelectedFilter(filterData)
    }

    /**
     * Sends the activated or the deactivated event depending on the new value, with the filter's
     * analytics name as the state.
     */
    private fun logFilterStateChange(newValue: Boolean, analyticState: String) {
        val event =
            if (newValue) Event.SEARCH_RESULTS_FILTER_ACTIVATED else Event.SEARCH_RESULTS_FILTER_DEACTIVATED
        Analytics.logEvent(
            event, bundleOf(
                "state" to analyticState
            )
        )
    }
}
