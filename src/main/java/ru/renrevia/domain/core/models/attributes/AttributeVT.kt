/*
 * Defines the sealed row types of a filter list, and every row exposes a stableKey and a
 * contentType. Each key joins the subclass simple name with an attribute url or value url.
 * contentType is shared by every row of one subclass. Rows carry click callbacks, and data-class
 * equality compares these lambdas by reference.
 */
package ru.renrevia.domain.core.models.attributes

import ru.renrevia.domain.core.filters.FilterType

sealed class AttributeVT {
    abstract val stableKey: String
    abstract val contentType: String

    data class AttributeFilterVT(
        val model: AttributeModel,
        val isAnyTagUsed: Boolean,
        val isShowAllBtn: Boolean
    ) : AttributeVT() {
        /**
         * For url "n_prices" this gives "AttributeFilterVT_n_prices". A body property stays out of
         * equals, but copy recomputes it from the model.
         */
        override val stableKey: String = "${AttributeFilterVT::class.simpleName}_${model.attributeUrl}"
        override val contentType: String = "${AttributeFilterVT::class.simpleName}_type"
    }

    data class RangeVT(
        val model: AttributeModel
    ) : AttributeVT() {
        override val stableKey: String = "${RangeVT::class.simpleName}_${model.attributeUrl}"
        override val contentType: String = "${RangeVT::class.simpleName}_type"
    }

    // The rows of the G2 filter dialog's lists: its extra-filter switches, an attribute's tags
    // and the tag that shows all of them.

    data class FilterVT(
        val filters: List<FilterType>,
        val isProfitEnabled: Boolean,
        val isCutPriceEnabled: Boolean,
        val onEnableFilter: (List<FilterType>) -> Unit
    ) : AttributeVT() {
        /**
         * The key holds no url, so a list can hold only one FilterVT row before keys collide.
         */
        override val stableKey: String = "${FilterVT::class.simpleName}"
        override val contentType: String = "${FilterVT::class.simpleName}_type"

        /** The profit switch is offered where the screen does not keep profit on by itself. */
        fun isProfitFilterEnabled(): Boolean = !isProfitEnabled

        fun isCutPriceFilterVisible(): Boolean = isCutPriceEnabled
    }

    data class AttributeTagVT(
        val model: MultiValuesModel,
        val onAttributeClick: (MultiValuesModel) -> Unit
    ) : AttributeVT() {
        /**
         * Keyed by the value's url rather than the attribute's, so equal value urls under two
         * attributes give the same key.
         */
        override val stableKey: String = "${AttributeTagVT::class.simpleName}_${model.url}"
        override val contentType: String = "${AttributeTagVT::class.simpleName}_type"
    }

    data class MoreIconTag(
        val model: AttributeModel,
        val onClick: (AttributeModel) -> Unit
    ) : AttributeVT() {
        override val stableKey: String = "${MoreIconTag::class.simpleName}_${model.attributeUrl}"
        override val contentType: String = "${MoreIconTag::class.simpleName}_type"
    }
}
