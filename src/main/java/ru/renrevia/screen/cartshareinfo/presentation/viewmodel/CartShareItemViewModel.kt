/*
 * A row model for one shared item: it formats the unit price into whole and fractional parts and
 * implements Diffable, so list binding can match rows by item id and rebind them when any shown
 * field changes.
 */
package ru.renrevia.screen.cartshareinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.utils.formatPrice

class CartShareItemViewModel(val item: ShareItem) : BaseViewModel(), Diffable {

    val integerPricePath = MutableLiveData<String>()
    val decimalPricePath = MutableLiveData<String>()

    init {
        // When the price is null, the whole part stays null, while the fractional part is still
        // formatted from 0.0.
        integerPricePath.value = item.price?.let { formatPrice(it) }?.substringBefore(".")
        decimalPricePath.value = "," + formatPrice(item.price ?: 0.0).substringAfter(".") + " ₽"
    }

    /**
     * Only the item id is compared, so a change in title or image keeps the same item.
     */
    override fun isItemTheSameAs(other: Any?): Boolean {
        return other is CartShareItemViewModel && this.item.itemId == other.item.itemId
    }

    /**
     * All five fields are compared. When products finish loading and the rows are rebuilt with
     * titles and images, each row counts as changed and is rebound.
     */
    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is CartShareItemViewModel &&
                this.item.itemId == other.item.itemId &&
                this.item.amount == other.item.amount &&
                this.item.price == other.item.price &&
                this.item.title == other.item.title &&
                this.item.imageUrl == other.item.imageUrl
    }
}
