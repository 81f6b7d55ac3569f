/*
 * Binds an order notification: date, order number, status with a drawable background, amount,
 * total, and a photo block sized to the number of product photos. Text and photos are filled only
 * when the item's model is an OrderNotification. Tapping the row closes the notification by id and
 * then runs the model's own click; the hide button only closes it.
 */
package ru.renrevia.androidApp.presentation.adapters.renrevia

import android.view.View

import androidx.core.content.ContextCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.OrderNotificationItemBinding
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.renrevia.NotificationVT
import ru.renrevia.domain.renrevia.NotificationVT.OrderVT
import ru.renrevia.domain.renrevia.PhotoPreviewItemModel
import ru.renrevia.domain.renrevia.models.OrderNotification
import ru.renrevia.utils.recycler.BaseHolder

class OrderVH(private val view: View): BaseHolder<NotificationVT>(view) {

    /**
     * The binding is created lazily from the holder's view by the viewBinding delegate, so it
     * needs OrderNotificationItemBinding's layout to have been inflated for this holder.
     */
    private val binding by viewBinding(OrderNotificationItemBinding::bind)

    override fun onCreateViewItem(content: NotificationVT) {
        // A non-OrderVT item throws ClassCastException here; NotificationAdapter routes only
        // OrderVT items to this holder.
        content as OrderVT

        (content.model as? OrderNotification)?.let {
            binding.dateTv.text = content.model.date
            binding.orderNumTv.text = it.orderNum
            binding.orderStatusTv.text = it.statusString

            // statusColor is used as a drawable resource id, so it gives the status label a
            // background drawable, not a plain color.
            binding.orderStatusTv.background = ContextCompat.getDrawable(view.context,
                it.statusColor
            )
            binding.productAmountTv.text = it.amountText
            binding.priceTv.text = it.totalSumText

            showProductPhoto(it.productPhotos)
        }

        // Close is reported before the model's own click runs, so the notification is dismissed
        // both when opened and when hidden.
        binding.rootView.setOnClickListener {
            content.onCloseClick(content.model.id)
            content.model.onClick()
        }

        binding.hideBtn.setOnClickListener {
            content.onCloseClick(content.model.id)
        }
    }

    /**
     * Exactly one photo container is shown for one or more photos, and all five are hidden for an
     * empty list; each branch below fills only the container it made visible.
     */
    private fun showProductPhoto(productPhotos: List<PhotoPreviewItemModel>) {
        binding.oneImage.rootView.setVisible(productPhotos.size == 1)
        binding.twoImage.rootView.setVisible(productPhotos.size == 2)
        binding.threeImage.rootView.setVisible(productPhotos.size == 3)
        binding.fourImage.rootView.setVisible(productPhotos.size == 4)
        binding.moreImage.rootView.setVisible(productPhotos.size > 4)

        // With more than four photos, the "more" block shows the first three and the last photo
        // and a count of the rest. For example, with 7 photos it shows indexes 0, 1, 2 and 6, and
        // the count text gets "3".
        when(productPhotos.size) {
            1 -> {
                binding.oneImage.iconIv.loadProductPhoto(productPhotos.firstOrNull()?.iconUrl)
            }
            2 -> {
                binding.twoImage.firstIconIv.loadProductPhoto(productPhotos.firstOrNull()?.iconUrl)
                binding.twoImage.secondIconIv.loadProductPhoto(productPhotos.lastOrNull()?.iconUrl)
            }
            3 -> {
                binding.threeImage.firstIconIv.loadProductPhoto(productPhotos.firstOrNull()?.iconUrl)
                binding.threeImage.secondIconIv.loadProductPhoto(productPhotos.getOrNull(1)?.iconUrl)
                binding.threeImage.thirdIconIv.loadProductPhoto(productPhotos.lastOrNull()?.iconUrl)
            }
            4 -> {
                binding.fourImage.firstIconIv.loadProductPhoto(productPhotos.firstOrNull()?.iconUrl)
                binding.fourImage.secondIconIv.loadProductPhoto(productPhotos.getOrNull(1)?.iconUrl)
                binding.fourImage.thirdIconIv.loadProductPhoto(productPhotos.getOrNull(2)?.iconUrl)
                // For exactly four photos, lastOrNull is index 3, so the slots show the photos in
                // order.
                binding.fourImage.fourthIconIv.loadProductPhoto(productPhotos.lastOrNull()?.iconUrl)
            }
            else -> {
                // Four previews plus the count of the remaining photos
                binding.moreImage.imageCountTv.text = view.context.getString(
                    R.string.image_count_text,
                    "${productPhotos.size - 4}"
                )
                binding.moreImage.firstIconIv.loadProductPhoto(productPhotos.firstOrNull()?.iconUrl)
                binding.moreImage.secondIconIv.loadProductPhoto(productPhotos.getOrNull(1)?.iconUrl)
                binding.moreImage.thirdIconIv.loadProductPhoto(productPhotos.getOrNull(2)?.iconUrl)
                // The fourth slot takes the last photo, not index 3, so photos between index 3 and
                // the last one are left out of the previews.
                binding.moreImage.fourthIconIv.loadProductPhoto(productPhotos.lastOrNull()?.iconUrl)
            }
        }
    }
}
