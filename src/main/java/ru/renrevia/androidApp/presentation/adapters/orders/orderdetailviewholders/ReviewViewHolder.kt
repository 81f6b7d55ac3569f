/*
 * Binds the pharmacy rating row of an order detail list. It casts the shared item type to Review
 * and attaches a listener to the custom rating bar. The listener forwards each rating change to
 * the item's onClick callback.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OrderRatePharmacyItemBinding
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.RenreviaRatingBar
import ru.renrevia.utils.setListener
import ru.renrevia.utils.recycler.BaseHolder

class ReviewViewHolder(
    view: View
) : BaseHolder<OrderDetailViewType>(view) {
    private val binding by viewBinding(OrderRatePharmacyItemBinding::bind)

    override fun onCreateViewItem(content: OrderDetailViewType) {
        content as OrderDetailViewType.Review
        binding.rating.setListener(
            object : RenreviaRatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(
                    ratingBar: RenreviaRatingBar?,
                    rating: Float,
                    fromUser: Boolean
                ) {
                    // toInt truncates toward zero, so a rating of 3.5 is reported as 3; fromUser
                    // is not checked, so every change the bar reports is forwarded.
                    content.onClick(rating.toInt())
                }

            }
        )
    }
}
