/*
 * Lists the inputs the product filters screen raises: close, apply, reset, the profit, price and
 * cut-price toggles, range bound edits, tag clicks and opening every value of an attribute. Object
 * cases carry no data, and class cases carry the AttributeModel they concern.
 */
package ru.renrevia.feature.productfilters.domain.model

import ru.renrevia.feature.core.domain.model.AttributeModel
import ru.renrevia.feature.core.domain.model.MultiValuesModel

sealed class ProductFiltersScreenEvent {
    object OnCloseClick : ProductFiltersScreenEvent()
    object OnApplyButtonClick : ProductFiltersScreenEvent()
    object ResetClick : ProductFiltersScreenEvent()
    /**
     * attribute is nullable here and in OnTagClick, but the range updates always require one.
     */
    class OpenAllMultiValues(val attribute: AttributeModel?) : ProductFiltersScreenEvent()
    class UpdateRangeFilterMin(val attribute: AttributeModel, val minValue: Int) :
        ProductFiltersScreenEvent()

    class UpdateRangeFilterMax(val attribute: AttributeModel, val maxValue: Int) :
        ProductFiltersScreenEvent()

    class OnTagClick(val multiValues: MultiValuesModel, val attribute: AttributeModel?) :
        ProductFiltersScreenEvent()

    object OnProfitFilterClick : ProductFiltersScreenEvent()
    object OnPriceFiltersClick : ProductFiltersScreenEvent()
    object OnCutPriceFilterClick : ProductFiltersScreenEvent()
}
