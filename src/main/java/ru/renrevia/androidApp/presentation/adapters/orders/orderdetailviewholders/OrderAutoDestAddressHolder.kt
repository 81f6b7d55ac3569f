/*
 * Binds the auto destination address row by putting the item's autodestText into the title view.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OrderAutodestAddressBinding
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class OrderAutoDestAddressHolder(view: View) : BaseHolder<OrderDetailViewType>(view) {

    private val binding by viewBinding<OrderAutodestAddressBinding>()

    override fun onCreateViewItem(content: OrderDetailViewType) {
        // OrderDetailAdapter falls back to this holder for any unmatched view type, but this cast
        // accepts only OrderAutoDestAddress items.
        val data = content as OrderDetailViewType.OrderAutoDestAddress
        binding.title.text = data.autodestText
    }
}
