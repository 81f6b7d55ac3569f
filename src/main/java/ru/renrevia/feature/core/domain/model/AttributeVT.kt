/*
 * Wraps an attribute in one of two item variants, each with a key unique per attribute URL and one
 * typeKey per variant.
 */
package ru.renrevia.feature.core.domain.model

sealed class AttributeVT {
    abstract val key: String
    abstract val typeKey: String

    data class AttributeFilterVT(
        val model: AttributeModel,
        val isAnyTagUsed: Boolean,
        val isShowAllBtn: Boolean
    ) : AttributeVT() {
        /**
         * The class-name prefix keeps the two variants for one attribute URL apart.
         */
        override val key = "${AttributeFilterVT::class.simpleName}_${model.attributeUrl}"
        override val typeKey = "${AttributeFilterVT::class.simpleName}_type"
    }

    data class RangeVT(val model: AttributeModel) : AttributeVT() {
        override val key = "${RangeVT::class.simpleName}_${model.attributeUrl}"
        override val typeKey = "${RangeVT::class.simpleName}_type"
    }
}
