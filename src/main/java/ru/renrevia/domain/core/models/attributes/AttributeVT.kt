package ru.renrevia.domain.core.models.attributes

sealed class AttributeVT {
    abstract val stableKey: String
    abstract val contentType: String

    data class AttributeFilterVT(
        val model: AttributeModel,
        val isAnyTagUsed: Boolean,
        val isShowAllBtn: Boolean
    ) : AttributeVT() {
        /**
         * The key embeds attributeUrl, so two items with equal URLs get the same key.
         */
        override val stableKey: String = "${AttributeFilterVT::class.simpleName}_${model.attributeUrl}"
        /**
         * Every item of this subclass shares one content type.
         */
        override val contentType: String = "${AttributeFilterVT::class.simpleName}_type"
    }

    data class RangeVT(
        val model: AttributeModel
    ) : AttributeVT() {
        override val stableKey: String = "${RangeVT::class.simpleName}_${model.attributeUrl}"
        override val contentType: String = "${RangeVT::class.simpleName}_type"
    }
}
