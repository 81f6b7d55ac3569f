/*
 * Fills a recycler row from an OrderAutoDestInfo item. It shows the name, work mode, optional
 * comment, cashless mark, rating, reviews count and first phone. Clicks on the info icon, reviews
 * label and phone are passed to callbacks carried by the item, so the holder keeps no state of its
 * own.
 */
package ru.renrevia.androidApp.presentation.adapters.orders.orderdetailviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.OrderAutodestInfoBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType
import ru.renrevia.utils.recycler.BaseHolder

class OrderAutoDestInfoHolder(view: View) : BaseHolder<OrderDetailViewType>(view) {

    private val binding: OrderAutodestInfoBinding by viewBinding(OrderAutodestInfoBinding::bind)

    override fun onCreateViewItem(content: OrderDetailViewType) {
        // The adapter must pass only OrderAutoDestInfo here, because any other subtype throws
        // ClassCastException; the smart cast then lets the block read its fields.
        content as OrderDetailViewType.OrderAutoDestInfo
        binding.run {
            title.text = content.autoDest.name
            info.setOnClickListener {
                content.onInfoClick.invoke(content.autoDest.id)
            }
            description.text = content.workMode
            comment.setVisible(content.autoDest.comment.isNotEmpty())
            comment.text = content.autoDest.comment
            cashlessMark.setVisible(!content.autoDest.cashless)
            rating.rating = content.autoDest.rating.toFloat()
            // The info icon, reviews label and count share one rule: all three appear only when
            // reviewsCountText is non-empty, and both clickable views send the same autoDest id.
            info.setVisible(content.reviewsCountText.isNotEmpty())
            reviews.setVisible(content.reviewsCountText.isNotEmpty())
            reviewsCount.text = content.reviewsCountText
            reviewsCount.setVisible(content.reviewsCountText.isNotEmpty())
            reviews.setOnClickListener {
                content.onInfoClick.invoke(content.autoDest.id)
            }
            // Only the first listed phone is used. No phones, or a null number, gives "", which
            // hides the phone view below.
            val phone = content.autoDest.phones.firstOrNull()?.number.orEmpty()
            if (phone.isNotEmpty()) {
                binding.phone.text = phone
                binding.phone.setOnClickListener {
                    content.onPhoneClick.invoke(phone)
                }
            }
            this@OrderAutoDestInfoHolder.binding.phone.setVisible(phone.isNotEmpty())
        }
    }
}
