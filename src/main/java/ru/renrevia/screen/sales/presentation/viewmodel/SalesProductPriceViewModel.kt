/*
 * Prepares price texts for a sales product: the full price and an optional old price with a ruble
 * sign, plus the current price split into whole and fractional parts.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.utils.extensions.formatPrice

class SalesProductPriceViewModel(
    product: ProductSlim,
) : BaseViewModel() {

    private val product = product

    private val price = "${formatPrice(product.price)} ₽"
    private val oldPrice = if (product.hasOldPrice) {
        "${formatPrice(product.priceOld)} ₽"
    } else {
        null
    }

    val integerPricePath = MutableLiveData<String>().apply {
        value = formatPrice(product.price).substringBefore(".")
    }
    val decimalPricePath = MutableLiveData<String>().apply {
        // The fraction comes from the raw number's toString, not the formatted price; for example,
        // 199.5 gives ",5 ₽", and 199.0 gives "0", so only " ₽".
        val decimalPriceText = product.price.toString().substringAfter(".")
        if (decimalPriceText != "0") {
            value = ",$decimalPriceText ₽"
        } else {
            value = " ₽"
        }
    }

    /**
     * The old price is shown only for non-prescription products that have one.
     */
    val oldPriceVisibility: Boolean = !product.isPrescription && oldPrice != null

    fun getOldPrice(): String? = oldPrice
}
