/*
 * Models the product detail features as a closed set of cases, each with its own data and a
 * featureName string built from its class name.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.product.data.model.LifeTimeType

sealed class ProductFullFeatures {
    abstract val featureName: String

    data class CountryFeature(
        val country: String
    ) : ProductFullFeatures() {
        /**
         * simpleName is nullable, and toString turns a null into the text "null" instead of
         * failing.
         */
        override val featureName: String = CountryFeature::class.simpleName.toString()
    }

    data class StateRegCertFeature(
        val number: String
    ) : ProductFullFeatures() {
        override val featureName: String = StateRegCertFeature::class.simpleName.toString()
    }
    data class KeepSpecialFeature(
        val keepDry: Boolean,
        val keepLight: Boolean,
        val keepChild: Boolean
    ) : ProductFullFeatures() {
        override val featureName: String = KeepSpecialFeature::class.simpleName.toString()
    }

    data class SearchAttributeFeature(
        val type: FeatureSearchAttributesType,
        val info: GoodVendorSearchAttribute,
    ) : ProductFullFeatures() {
        /**
         * Adds type.name and info.name, so search-attribute features with a different type or info
         * get different featureName values; the other cases share one name per class.
         */
        override val featureName: String = "${SearchAttributeFeature::class.simpleName}_${type.name}_${info.name}"
    }

    data class ShelfLifeFeature(
        val infoText: String,
        val hint: String,
        val type: LifeTimeType
    ) : ProductFullFeatures() {
        override val featureName: String = ShelfLifeFeature::class.simpleName.toString()
    }
}
