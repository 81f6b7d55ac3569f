/*
 * Backs the error-report feedback form. For a signed-in user, init loads one page of up to five
 * orders into orders. The user can pick an order by list position or type an order number.
 * sendFeedback submits both with ErrorCategory. The pick is stored as an id and is only matched
 * against the current list at send time.
 */
package ru.renrevia.presentation.viewmodels.feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.domain.core.models.ShortOrderModel
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace

abstract class ErrorViewModelKmm : BaseFeedbackViewModel() {

    companion object {
        const val ORDER_DEFAULT_PAGE = 0
        const val ORDER_FIVE_PAGE_SIZE = 5
    }

    private val _orders = MutableStateFlow<List<ShortOrderModel>>(emptyList())
    val orders: StateFlow<List<ShortOrderModel>> = _orders.asStateFlow()

    private val selectedOrderId: MutableStateFlow<String?> = MutableStateFlow(null)

    private val manualInputOrderNumber = MutableStateFlow<String?>(null)

    override fun onInit() {
        super.onInit()
        // Guests never load orders, so the list stays empty and sendFeedback always passes a null
        // order.
        if (isAuth.value.not()) {
            return
        }
        launchDefault {
            ordersManager
                .getOrdersList(ORDER_DEFAULT_PAGE, ORDER_FIVE_PAGE_SIZE)
                .collect { _orders.value = it }
        }
    }

    fun setOrderNumber(text: String) {
        manualInputOrderNumber.value = text.trimRepeatWhitesSpace()
    }

    fun sendFeedback() {
        // Null if nothing was picked or the picked id is no longer in the list.
        val selectedOrder = _orders.value.find {
            it.id == selectedOrderId.value
        }
        trySendFeedback(
           selectedOrder,
           manualInputOrderNumber.value,
            FeedBackCategories.ErrorCategory
        )
    }

    fun orderPositionSelected(position: Int) {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_ERROR_ORDER_SELECT)
        // Positions are offset by one. Position 0 gives index -1, so getOrNull returns null and
        // clears the selection, while position 1 selects the first order.
        val idx = position - 1
        val selectedItem = orders.value.getOrNull(idx)
        selectedOrderId.value = selectedItem?.id
    }
}
