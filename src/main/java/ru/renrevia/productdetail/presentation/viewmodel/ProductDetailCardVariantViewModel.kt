/*
 * Holds one variant property of a product card and turns the variant's name and value into a
 * single label, such as "Color: Red", which is set once at construction; clicks are re-emitted
 * through a single-shot event.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.productdetail.domain.model.ProductDetailVariant

class ProductDetailCardVariantViewModel(
    private val variant: ProductDetailVariant
) : BaseViewModel() {
    val name = MutableLiveData<String>().apply {
        value = "${variant.name}: ${variant.value}"
    }

    val variantClicked = SingleLiveEvent<Unit>()

    /**
     * Parent card models observe variantClicked and treat it as a click on the whole product card.
     */
    fun onVariantClicked() {
        variantClicked.call()
    }
}
