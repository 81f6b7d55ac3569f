/*
 * Adds a bonus-vitamins section to an order list row: the amount, a formatted date and a flag for
 * when to show that date, each read once from the order at construction. It also closes the row's
 * swipe layout when the row uses the vitamins binding.
 */
package ru.renrevia.screen.orderlist.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.s_2

import ru.renrevia.databinding.OrderListItemWithVitaminsBinding
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.orderlist.presentation.view.SwipeRevealLayout
import ru.renrevia.utils.Utils

class OrderListItemViewModelWithExtraVits(private val order: OrderInList) : OrderListItemViewModel(order) {

    val extraVitamins = s_2<Int>().also { it.m(order.extraVitamins()) }
    val isShowExtraVitaminsDate = s_2<Boolean>().also {
        // True only when getExtraVitaminsDate is null or empty and extraVitaminsWithdrawlDate has
        // text. If both have text, the result is false.
        it.m(order.getExtraVitaminsDate().isNullOrEmpty() && !order.extraVitaminsWithdrawlDate().isNullOrEmpty())
    }
    val extraVitaminsDate = s_2<String>().also {
        it.m(Utils.dateToStr(order.extraVitaminsWithdrawlDate(), "Начислим dd MMMM"))
    }

    /**
     * The safe cast means a binding of any other type is left untouched, with no error.
     */
    override fun closeSwipe(dataBinding: ViewDataBinding) {
        (dataBinding as? OrderListItemWithVitaminsBinding)?.swipeRoot?.close(false)
    }
}
