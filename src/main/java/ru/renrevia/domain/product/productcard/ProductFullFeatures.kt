/*
 * Models the product card's feature entries as a closed set of variants. Each variant exposes a
 * string key built from its class name. Only the search-attribute variant also adds its type and
 * attribute name, so its key changes with those values while the others give one key per class.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.feature.product.domain.model.FeatureSearchAttributesType
import ru.renrevia.data.product.models.productCard.LifeTimeType

sealed class ProductFullFeatures {
    abstract val key: String

    data class KeepSpecialFeature(
        val keepDry: Boolean,
        val keepLight: Boolean,
        val keepChild: Boolean,
    ) : ProductFullFeatures() {
        /**
         * simpleName is nullable, so toString turns a missing name into the text null instead of
         * failing.
         */
        override val key = KeepSpecialFeature::class.simpleName.toString()
    }

    data class ShelfLifeFeature(
        val infoText: String,
        val hint: String,
        val type: LifeTimeType,
    ) : ProductFullFeatures() {
        override val key = ShelfLifeFeature::class.simpleName.toString()
    }

    data class CountryFeature(
        val country: String,
    ) : ProductFullFeatures() {
        override val key = CountryFeature::class.simpleName.toString()
    }

    data class SearchAttributeFeature(
        val type: FeatureSearchAttributesType,
        val info: GoodVendorSearchAttribute,
    ) : ProductFullFeatures() {
        /**
         * A type named A and an info named B give the key SearchAttributeFeature_A_B.
         */
        override val key = "${SearchAttributeFeature::class.simpleName}_${type.name}_${info.name}"
    }
}
