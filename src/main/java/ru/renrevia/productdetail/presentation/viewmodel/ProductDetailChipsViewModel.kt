/*
 * Turns one ProductDetailGroup into a row of chips: the group's level description becomes the
 * title, and each variant gets its own ProductDetailChipViewModel. A click on any chip passes
 * through that chip's onVariantClicked into this class's onClicked, so a screen observes one event
 * per group instead of one per chip.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.productdetail.domain.model.ProductDetailGroup
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.utils.extensions.getFormatText

class ProductDetailChipsViewModel(
    private val detailGroup: ProductDetailGroup,
) : BaseViewModel(), Diffable {

    val name: MutableLiveData<String> = MutableLiveData(detailGroup.levelDescription.getFormatText())
    val items: MutableLiveData<List<ProductDetailChipViewModel>> = MutableLiveData(createProductCardChipViewModel(detailGroup.variants))
    val onClicked: SingleLiveEvent<ProductDetailVariant> = SingleLiveEvent()

    private fun createProductCardChipViewModel(variants: List<ProductDetailVariant>): List<ProductDetailChipViewModel> =
        variants.map { variant ->
            val chipViewModel = ProductDetailChipViewModel(variant)
            // Observed with this view model as lifecycle owner; null values are dropped before
            // relaying.
            chipViewModel.onVariantClicked.observe(this) {
                if (it != null) {
                    onClicked.postValue(it)
                }
            }

            return@map chipViewModel
        }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is ProductDetailChipsViewModel
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        // Rows count as unchanged when the variant count and the index of the first selected
        // variant match; with none selected, both sides give -1.
        return other is ProductDetailChipsViewModel &&
            detailGroup.variants.size == other.detailGroup.variants.size &&
            detailGroup.variants.indexOfFirst { it.isSelected == true } == other.detailGroup.variants.indexOfFirst { it.isSelected == true }
    }
}
