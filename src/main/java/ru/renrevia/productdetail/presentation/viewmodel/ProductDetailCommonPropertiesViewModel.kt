/*
 * Wraps a list of possibly null variants into ProductDetailCardVariantViewModel items for a list,
 * skipping null entries.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.productdetail.domain.model.ProductDetailVariant

class ProductDetailCommonPropertiesViewModel(
    private val commonProperties: List<ProductDetailVariant?>
) : BaseViewModel(), Diffable {
    val items: MutableLiveData<List<ProductDetailCardVariantViewModel>> = MutableLiveData(
        commonProperties.mapNotNull {
            it?.let { variant -> ProductDetailCardVariantViewModel(variant) }
        }
    )

    override fun isItemTheSameAs(other: Any?) = other is ProductDetailCommonPropertiesViewModel
    /**
     * Content counts as equal on list size alone, nulls included, so [a, null] and [b, c] compare
     * as the same.
     */
    override fun isContentTheSameAs(other: Any?) =
        other is ProductDetailCommonPropertiesViewModel && commonProperties.size == other.commonProperties.size
}
