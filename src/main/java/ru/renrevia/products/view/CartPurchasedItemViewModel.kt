/*
 * Wraps one purchased good as a list row: every display field is filled once from the item at
 * construction, clicks are forwarded as one-shot events, and the Diffable methods let a list diff
 * rows by item id first and then by whole-item equality.
 */
package ru.renrevia.products.view

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.commonapi.response.PurchasedGood
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel

class CartPurchasedItemViewModel(
    val item: PurchasedGood,
    val favorite: FavoriteViewModel,
    cartInteractor: CartInteractor? = null
) : BaseViewModel(),
    Diffable {

    val isAvailable = MutableLiveData<Boolean>().apply { value = item.isAvailable() }
    val isEDrug = MutableLiveData<Boolean>().apply { value = false }
    val image = MutableLiveData<String>().apply { value = item.photo.medium }
    val name = MutableLiveData<String>().apply { value = item.name }
    val price = MutableLiveData<String>().apply {
        // A null price shows as zero; for example, a price of 90 gives 90 with two decimals, in
        // the default locale's format, followed by the rouble sign.
        value = String.format("%.02f", item.price?.toDouble() ?: 0.0) + " \u20BD"
    }
    val oldPrice = MutableLiveData<String?>().apply {
        // The old price is shown only when the current price is strictly below the undiscounted
        // price, with each null treated as zero; otherwise it stays null.
        if (item.price?.toDouble() ?: 0.0 < item.noDiscPrice?.toDouble() ?: 0.0) {
            value = String.format("%.02f", item.noDiscPrice) + " \u20BD"
        } else value = null
    }

    val open = SingleLiveEvent<PurchasedGood>()

    val addToCartClick = SingleLiveEvent<Unit>()

    fun click() {
        open.postValue(item)
    }

    fun addToCartClick() {
        addToCartClick.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        if (other !is CartPurchasedItemViewModel) return false

        // Rows with the same id count as the same row even if other fields changed, so the list
        // updates them in place.
        return item.id == other.item.id
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        if (other !is CartPurchasedItemViewModel) return false

        return item == other.item
    }
}
