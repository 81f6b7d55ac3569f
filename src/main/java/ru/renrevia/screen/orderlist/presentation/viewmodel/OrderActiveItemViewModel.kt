/*
 * Wraps one OrderInList as a bindable list item for an order still in progress. Each LiveData gets
 * its value once, at construction, from the model, and nothing here updates it later. The four
 * click methods fire Unit events for observers outside this class. onBind resets the row's swipe
 * layout each time it is bound.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.databinding.OrderActiveItemBinding
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.Utils
import ru.renrevia.utils.extensions.getFormatValue

class OrderActiveItemViewModel(internal val model: OrderInList) : BaseViewModel() {

    val orderNumber = MutableLiveData<String>().apply { value = model.number }
    val orderPrice = MutableLiveData<String>().apply { value = model.sum.getFormatValue() + "  \u20BD" }
    val orderDate = MutableLiveData<String>().apply { value = Utils.dateFormatIso8601(model.date, "от dd MMM yyyy") }
    /**
     * Stays null when plannedEndShippedDate is null, so the layout gets no date string to show.
     */
    val estimateDeliveryDate = MutableLiveData<String>().apply { value = model.plannedEndShippedDate?.let { Utils.dateFormatIso8601(it, "dd MMM yyyy") } }
    val orderStatus = MutableLiveData<String>().apply { value = model.trackingStatus }
    val orderColor = MutableLiveData<Int>().apply { value = model.statusColorRes }
    val orderTrackingStep = MutableLiveData<Int>().apply { value = model.trackingStep }

    val isCancelable = MutableLiveData<Boolean>().apply { value = model.isCancellable }
    val isRepeatable = MutableLiveData<Boolean>().apply { value = model.isRepeatable }
    val isDelivered = MutableLiveData<Boolean>().apply { value = model.isDelivered }

    val click = SingleLiveEvent<Unit>()
    val onRepeatClick = SingleLiveEvent<Unit>()
    val onCancelClick = SingleLiveEvent<Unit>()
    val onReceiveClick = SingleLiveEvent<Unit>()

    /**
     * Closes the swipe layout without animation on each bind, so a reused row view does not keep
     * the swiped-open state of the order it showed before; the as? cast skips this for any other
     * binding type.
     */
    override fun onBind(dataBinding: ViewDataBinding) {
        super.onBind(dataBinding)
        (dataBinding as? OrderActiveItemBinding)?.swipeRoot?.close(false)
    }

    fun click() = click.call()
    fun onRepeatClick() = onRepeatClick.call()
    fun onCancelClick() = onCancelClick.call()
    fun onReceiveClick() = onReceiveClick.call()
}
