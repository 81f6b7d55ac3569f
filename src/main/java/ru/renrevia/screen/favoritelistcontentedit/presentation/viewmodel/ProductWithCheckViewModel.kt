/*
 * Product list item that adds a check mark to the base item. The isChecked flag starts false and
 * is never written again in this class. toggleCheck only posts the opposite of the current flag as
 * a one-shot event, so the flag changes only when other code sets it.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlin.collections.emptyList

import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

class ProductWithCheckViewModel(
    product: ProductSlim,
    position: Int = 0,
    productInteractor: ProductInteractor? = null,
    cartInteractor: CartInteractor? = null,
    keywords: List<String> = emptyList(),
    hasBadge: Boolean = false,
    hasRating: Boolean = false,
    isAvailable: Boolean,
    hasPrice: Boolean = false
): NewProductItemViewModel(
    product,
    position,
    productInteractor,
    cartInteractor,
    keywords,
    hasBadge,
    hasRating,
    isAvailable,
    hasPrice
) {
    /**
     * Starting at false means the first toggle posts true.
     */
    val isChecked = MutableLiveData<Boolean>().apply { value = false }

    val onCheckClick = SingleLiveEvent<Boolean>()

    fun toggleCheck() {
        // A null flag counts as false; postValue delivers asynchronously on the main thread, so
        // the event reaches observers after this call returns.
        onCheckClick.postValue(!(isChecked.value ?: false))
    }
}
