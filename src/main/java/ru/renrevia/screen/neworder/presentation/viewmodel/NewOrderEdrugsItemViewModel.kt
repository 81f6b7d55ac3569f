/*
 * Exposes one e-drug order line to its view as live values fixed at construction: the first photo,
 * the name, availability, and the price split into whole and fractional text. A click emits a
 * one-shot event.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.extensions.getFormatValue

internal class NewOrderEdrugsItemViewModel(
    isAvailable: Boolean,
    photos: List<String?>,
    itemName: String?,
    price: Double?
) : BaseViewModel() {

    val itemClickEvent = SingleLiveEvent<Unit>()

    val image = MutableLiveData<String?>().apply {
        value = photos.firstOrNull()
    }

    val isEdrug = MutableLiveData<Boolean>().apply {
        value = true
    }

    val isAvailable = MutableLiveData<Boolean>().apply {
        value = isAvailable
    }

    val integerPricePath = MutableLiveData<String>().apply {
        value = price?.getFormatValue()?.substringBefore(".")
    }

    /**
     * The fraction comes from Double.toString. For 123.5 this gives "5" and ",5 ₽". For 120.0 it
     * gives "0", and a null price gives null; both of those show only " ₽".
     */
    val decimalPricePath = MutableLiveData<String>().apply {
        val decimalPrice: String? = price?.toString()?.substringAfter(".")
        value = if (decimalPrice != null && decimalPrice != "0") ",${decimalPrice} ₽" else " ₽"
    }

    val name = MutableLiveData<String?>().apply {
        value = itemName
    }

    fun click() = itemClickEvent.call()
}
