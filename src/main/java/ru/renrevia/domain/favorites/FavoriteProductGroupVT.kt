/*
 * Sealed row types for a favorite product group list: a variant card, a selector row with label
 * and value text, and a property group.
 */
package ru.renrevia.domain.favorites

import ru.renrevia.domain.product.productcard.PropertyModel

sealed class FavoriteProductGroupVT {
    data class VariantCardItem(
        val model: FavoriteVariantModel,
        val isLastVariant: Boolean
    ) : FavoriteProductGroupVT()

    data class SelectorItem(
        val text: String,
        val valueText: String
    ) : FavoriteProductGroupVT()

    /**
     * The untyped List<Any> means consumers must cast each entry themselves.
     */
    data class VariantGroupProperty(
        val propertyModel: PropertyModel,
        val properties: List<Any>
    ) : FavoriteProductGroupVT()
}
