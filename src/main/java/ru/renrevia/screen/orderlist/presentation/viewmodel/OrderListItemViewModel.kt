/*
 * Wraps one OrderInList as a bindable row in the general order list. It matches the active-order
 * item, but shows statusText instead of trackingStatus and has no delivery date, tracking step or
 * receive action. Values are read from the model once, at construction, and the click methods fire
 * Unit events for outside observers.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.databinding.OrderListItemBinding
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.Utils
import ru.renrevia.utils.extensions.getFormatValue

class OrderListItemViewModel(internal val model: OrderInList) : BaseViewModel() {

    val orderNumber = MutableLiveData<String>().apply { value = model.number }
    val orderPrice = MutableLiveData<String>().apply { value = model.sum.getFormatValue() + "  \u20BD" }
    val orderDate = MutableLiveData<String>().apply { value = Utils.dateFormatIso8601(model.date, "от dd MMM yyyy") }
    val orderStatus = MutableLiveData<String>().apply { value = model.statusText }
    val orderColor = MutableLiveData<Int>().apply { value = model.statusColorRes }

    val isCancelable = MutableLiveData<Boolean>().apply { value = model.isCancellable }
    val isRepeatable = MutableLiveData<Boolean>().apply { value = model.isRepeatable }

    val click = SingleLiveEvent<Unit>()
    val onRepeatClick = SingleLiveEvent<Unit>()
    val onCancelClick = SingleLiveEvent<Unit>()

    /**
     * Closes any open swipe row without animation on each bind, because the reused view may still
     * show the swiped state of the previous item.
     */
    override fun onBind(dataBinding: ViewDataBinding) {
        super.onBind(dataBinding)
        (dataBinding as? OrderListItemBinding)?.swipeRoot?.close(false)
    }

    fun click() = click.call()
    fun onRepeatClick() = onRepeatClick.call()
    fun onCancelClick() = onCancelClick.call()
}
