/*
 * Exposes one product of a set as bindable LiveData fields for display, and reports a tap on the
 * card through onProductClicked.
 */
package ru.renrevia.productdetail.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.utils.extensions.getFormatValue

class ProductDetailSetViewModel(
    private val product: ProductDetail
) : BaseViewModel(), Diffable {

    val image: MutableLiveData<String?> = MutableLiveData(product.imageUrl)
    val name: MutableLiveData<String> = MutableLiveData(product.name)
    val vendor: MutableLiveData<String> = MutableLiveData(product.vendor)
    val amountInGoodSet: MutableLiveData<Int> = MutableLiveData(product.amountInGoodSet)
    val hasDiscount: MutableLiveData<Boolean> = MutableLiveData(product.hasDiscount)
    val isAvailable: MutableLiveData<Boolean> = MutableLiveData(product.isAvailable)
    val isEDrug: MutableLiveData<Boolean> = MutableLiveData(product.eDrug)

    val oldPrice: MutableLiveData<String?> =
        MutableLiveData(product.oldPrice.getFormatValue() + " ₽")
    /**
     * The price is shown in two parts, taken from the text of product.price split at its first
     * dot: "149.5" gives "149" here and ",5 ₽" below.
     */
    val integerPricePath: MutableLiveData<String?> = MutableLiveData(
        product.price.toString().substringBefore(".")
    )
    val decimalPricePath: MutableLiveData<String?> = MutableLiveData(
        product.price.toString().substringAfter(".").let {
            // A fraction equal to ZERO, as in "149.0", is dropped, so only " ₽" follows the
            // integer part.
            if (it == ZERO) " ₽" else ",$it ₽"
        }
    )

    val isSelected: MutableLiveData<Boolean> = MutableLiveData(product.isSelected)

    val onProductClicked = SingleLiveEvent<ProductDetail>()

    fun onClicked() {
        // postValue delivers on the main thread, so this can be called from any thread.
        onProductClicked.postValue(product)
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        // Items match by product id; content also compares isSelected, so toggling the selection
        // rebinds this card without replacing it.
        return other is ProductDetailSetViewModel && product.id == other.product.id
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is ProductDetailSetViewModel &&
                product.id == other.product.id &&
                product.isSelected == other.product.isSelected
    }

    private companion object {
        const val ZERO = "0"
    }
}
