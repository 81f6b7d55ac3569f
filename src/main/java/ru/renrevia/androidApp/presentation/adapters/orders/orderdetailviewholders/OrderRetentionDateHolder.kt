/*
 * Shows an order's retention text in a detail list row, casting the shared item type to
 * OrderRetentionDate. The text color changes only when the item carries a color resource id;
 * otherwise the layout's color stays as it is.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OrderDetailRetentionDateBinding
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class OrderRetentionDateHolder(private val view: View): BaseHolder<OrderDetailViewType>(view) {
    private val binding by viewBinding(OrderDetailRetentionDateBinding::bind)

    override fun onCreateViewItem(content: OrderDetailViewType) {
        // The cast throws ClassCastException if the adapter binds any other OrderDetailViewType to
        // this holder.
        content as OrderDetailViewType.OrderRetentionDate
        binding.orderRetentionDate.text = content.text
        content.retentionColor?.let {
            binding.orderRetentionDate.setTextColor(ContextCompat.getColor(view.context, it))
        }
    }

}
