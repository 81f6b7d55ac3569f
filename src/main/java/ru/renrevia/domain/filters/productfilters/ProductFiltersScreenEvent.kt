/*
 * Enumerates the user events of the product-filters screen: closing, resetting, applying, moving
 * range bounds, picking tags, opening full value lists and toggling the cut-price, price and
 * profit filters.
 */
package ru.renrevia.domain.filters.productfilters

import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.MultiValuesModel

sealed class ProductFiltersScreenEvent {

    object OnCloseClick : ProductFiltersScreenEvent()

    object ResetClick : ProductFiltersScreenEvent()

    /**
     * Min and max bounds arrive as separate events, each carrying the attribute and one integer
     * value.
     */
    class UpdateRangeFilterMin(
        val model: AttributeModel,
        val value: Int
    ) : ProductFiltersScreenEvent()

    class UpdateRangeFilterMax(
        val model: AttributeModel,
        val value: Int
    ) : ProductFiltersScreenEvent()

    /**
     * Carries both the tapped value and the attribute model alongside it.
     */
    class OnTagClick(
        val multiModel: MultiValuesModel,
        val attrModel: AttributeModel
    ) : ProductFiltersScreenEvent()

    class OpenAllMultiValues(
        val model: AttributeModel
    ) : ProductFiltersScreenEvent()

    /**
     * Data-free events are objects, so handlers can match them by identity.
     */
    object OnApplyButtonClick : ProductFiltersScreenEvent()

    object OnCutPriceFilterClick : ProductFiltersScreenEvent()

    object OnPriceFiltersClick : ProductFiltersScreenEvent()

    object OnProfitFilterClick : ProductFiltersScreenEvent()


}
