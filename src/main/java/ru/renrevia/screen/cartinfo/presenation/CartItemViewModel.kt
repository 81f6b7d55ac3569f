/*
 * Presents one shared cart item as a list row. The constructor copies the name, photo, share
 * amount, availability and prices into LiveData once, and the wait-list flags decide which button
 * is shown. Taps post the item id through addToWaitList or removeFromWaitList, which
 * CartInfoViewModel observes. The Diffable methods let the list match rows by item id and redraw a
 * row when its cart or share data differ.
 */
package ru.renrevia.screen.cartinfo.presenation

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.utils.formatPrice

class CartItemViewModel(
    val cartItem: FullCartItem,
    val shareItem: ShareItem?
) : BaseViewModel(), Diffable {

    val image = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val amount = MutableLiveData<Int>()
    val isAvailable = MutableLiveData<Boolean>()
    val hasDiscount = MutableLiveData<Boolean>()
    val isShowAddToWaitList = MutableLiveData<Boolean>()
    val isShowRemoveFromWaitList = MutableLiveData<Boolean>()
    val oldIntegerPricePath = MutableLiveData<String>()
    val oldDecimalPricePath = MutableLiveData<String>()
    val integerPricePath = MutableLiveData<String>()
    val decimalPricePath = MutableLiveData<String>()

    init {
        // setValue is synchronous, so every field holds its value once the constructor returns; an
        // empty photos list gives a null image.
        image.setValue(cartItem.photos.firstOrNull())
        name.setValue(cartItem.itemName)
        amount.setValue(shareItem?.amount)
        isAvailable.setValue(cartItem.isAvailable)
        hasDiscount.setValue(shareItem?.price != null)
        // The add and remove buttons never show together, and both are hidden for available items.
        // An unavailable item not in the list shows add; an unavailable item in the list shows
        // remove.
        isShowAddToWaitList.setValue(!cartItem.isAvailable && !cartItem.isInWaitList)
        isShowRemoveFromWaitList.setValue(!cartItem.isAvailable && cartItem.isInWaitList)
        // The share price is the old price; without one the integer part is null, while the
        // decimal part falls back to 0.0.
        oldIntegerPricePath.setValue(shareItem?.price?.formatPrice()?.substringBefore("."))
        oldDecimalPricePath.setValue("," + (shareItem?.price ?: 0.0).formatPrice().substringAfter(".") + " \u20BD")
        integerPricePath.setValue(cartItem.price?.formatPrice()?.substringBefore("."))
        decimalPricePath.setValue("," + (cartItem.price ?: 0.0).formatPrice().substringAfter(".") + " \u20BD")
    }

    val addToWaitList = SingleLiveEvent<String>()
    val removeFromWaitList = SingleLiveEvent<String>()

    /** The row binding's names. */
    val available get() = isAvailable
    val showAddToWaitList get() = isShowAddToWaitList
    val showRemoveFromWaitList get() = isShowRemoveFromWaitList

    /**
     * Sends only this row's item id; CartInfoViewModel decides whether to add or to show the
     * sign-in alert.
     */
    fun requestAddToWaitList() {
        addToWaitList.postValue(cartItem.itemId)
    }

    fun requestRemoveFromWaitList() {
        removeFromWaitList.postValue(cartItem.itemId)
    }

    /**
     * Identity is the item id alone, so a row rebuilt with a flipped notifyAppearance counts as
     * the same row.
     */
    override fun isItemTheSameAs(other: Any?): Boolean = when (other) {
        is CartItemViewModel -> cartItem.itemId == other.cartItem.itemId
        else -> false
    }

    /**
     * Compares both objects with equals; a rebuilt copy differs in notifyAppearance, so the row is
     * redrawn.
     */
    override fun isContentTheSameAs(other: Any?): Boolean = when (other) {
        is CartItemViewModel -> (shareItem == other.shareItem)
                && cartItem == other.cartItem
        else -> false
    }
}
