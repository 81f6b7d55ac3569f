/*
 * Fills the bottom price row by copying the item's preformatted orderPrice text into
 * orderPayAmount. Passing any OrderDetailViewType other than OrderDetailPrice makes the cast throw
 * ClassCastException.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OrderBottomPriceBinding
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class OrderPriceViewHolder(view: View) : BaseHolder<OrderDetailViewType>(view) {

    private val binding: OrderBottomPriceBinding by viewBinding(OrderBottomPriceBinding::bind)

    override fun onCreateViewItem(content: OrderDetailViewType) {
        content as OrderDetailViewType.OrderDetailPrice
        binding.orderPayAmount.text = content.orderPrice
    }
}
