/*
 * Sealed set of item kinds that one list can mix: a selector with two texts, a variant card with a
 * last-variant flag, and a property paired with a list of properties.
 */
package ru.renrevia.feature.favoriteslist.domain.model

import ru.renrevia.feature.product.domain.model.PropertyModel

sealed class FavoriteProductGroupVT {
    data class SelectorItem(
        val text: String,
        val valueText: String,
    ) : FavoriteProductGroupVT()

    data class VariantCardItem(
        val model: FavoriteVariantModel,
        val isLastVariant: Boolean,
    ) : FavoriteProductGroupVT()

    /**
     * Pairs one PropertyModel with a separate list of PropertyModel values.
     */
    data class VariantGroupProperty(
        val propertyModel: PropertyModel,
        val properties: List<PropertyModel>
    ) : FavoriteProductGroupVT()
}
