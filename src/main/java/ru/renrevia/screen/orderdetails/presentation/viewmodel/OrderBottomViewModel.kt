/*
 * Builds the bottom-of-order text values from one order: the full price, the discount, the amount
 * to pay and a points count. Each value is computed once when the view model is created.
 */
package ru.renrevia.screen.orderdetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal
import ru.renrevia.base.BaseViewModel
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.extensions.getFormatValue

class OrderBottomViewModel(private val order: OrderInList) : BaseViewModel() {
    val totalPrice = MutableLiveData("${order.productsFullPrice.toFloat().getFormatValue()}  ₽")
    /**
     * Discount is the full price minus the paid sum, clamped at zero. For example, 1200 and 1000
     * give 200, and 900 and 1000 give 0.
     */
    val discountPrice = MutableLiveData("${order.run { productsFullPrice.toFloat() - sum }.coerceAtLeast(BigDecimal.ZERO.toFloat()).getFormatValue()}  ₽")
    val payAmount = MutableLiveData("${order.sum.getFormatValue()}  ₽")
    /**
     * Integer division truncates, so a sum of 1250 gives "12".
     */
    val orderVitamins = MutableLiveData("${order.sum.toInt() / 100}")
}
