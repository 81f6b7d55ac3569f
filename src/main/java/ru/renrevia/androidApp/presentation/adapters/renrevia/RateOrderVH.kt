/*
 * Binds a rate-order notification to a list row. It casts the item to NotificationVT.RateOrderVT,
 * copies the date, order number, amount and total text into the row, and picks a photo preview
 * layout by the number of photos. A tap on the row passes the model id to onCloseClick and then
 * runs the model's onClick. The hide button only passes the id.
 */
package ru.renrevia.androidApp.presentation.adapters.renrevia

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.RateOrderNotificationItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.renrevia.NotificationVT
import ru.renrevia.domain.renrevia.PhotoPreviewItemModel
import ru.renrevia.domain.renrevia.models.RateOrderNotification
import ru.renrevia.utils.recycler.BaseHolder

class RateOrderVH(val view: View) : BaseHolder<NotificationVT>(view) {

    private val binding by viewBinding(RateOrderNotificationItemBinding::bind)

    override fun onCreateViewItem(content: NotificationVT) {
        // The cast throws ClassCastException if any other NotificationVT subtype reaches this
        // holder.
        val vt = content as NotificationVT.RateOrderVT
        with(binding) {
            (vt.model as? RateOrderNotification)?.apply {
                // These text fields are filled only when the model is a RateOrderNotification;
                // otherwise the views are left untouched.
                dateTv.text = vt.model.date
                orderNumTv.text = orderNum
                productAmountTv.text = amountText
                priceTv.text = totalSumText
                showProductPhoto(productPhotos)
            }
        }

        // The id is passed to onCloseClick before the model's own click handler runs.
        binding.rootView.setOnClickListener {
            vt.onCloseClick.invoke(vt.model.id)
            vt.model.onClick()
        }
        binding.hideBtn.setOnClickListener {
            vt.onCloseClick.invoke(vt.model.id)
        }
    }

    private fun showProductPhoto(productPhotos: List<PhotoPreviewItemModel>) {
        with(binding) {
            // For 1 to 4 photos, the layout whose count matches is shown, and more than four shows
            // moreImage; for example, 6 photos shows only moreImage.
            oneImage.rootView.setVisible(productPhotos.size == 1)
            twoImage.rootView.setVisible(productPhotos.size == 2)
            threeImage.rootView.setVisible(productPhotos.size == 3)
            fourImage.rootView.setVisible(productPhotos.size == 4)
            moreImage.rootView.setVisible(productPhotos.size > 4)

            when (productPhotos.size) {
                1 -> {
                    oneImage.iconIv.load(productPhotos.firstOrNull()?.iconUrl)
                }
                2 -> {
                    twoImage.firstIconIv.load(productPhotos.firstOrNull()?.iconUrl)
                    // With exactly two photos, lastOrNull returns the element at index 1.
                    twoImage.secondIconIv.load(productPhotos.lastOrNull()?.iconUrl)
                }
                3 -> {
                    threeImage.firstIconIv.load(productPhotos.firstOrNull()?.iconUrl)
                    threeImage.secondIconIv.load(productPhotos.getOrNull(1)?.iconUrl)
                    threeImage.thirdIconIv.load(productPhotos.lastOrNull()?.iconUrl)
                }
                4 -> {
                    fourImage.firstIconIv.load(productPhotos.firstOrNull()?.iconUrl)
                    fourImage.secondIconIv.load(productPhotos.getOrNull(1)?.iconUrl)
                    fourImage.thirdIconIv.load(productPhotos.getOrNull(2)?.iconUrl)
                    fourImage.fourthIconIv.load(productPhotos.lastOrNull()?.iconUrl)
                }
                else -> {
                    // Counter shows how many photos exceed the four previews
                    moreImage.imageCountTv.text = view.context.getString(
                        R.string.image_count_text,
                        (productPhotos.size - 4).toString()
                    )
                    // With 7 photos, the counter receives "3", and these four views load the
                    // photos at indexes 0, 1 and 2 and the last one, at index 6.
                    moreImage.firstIconIv.load(productPhotos.firstOrNull()?.iconUrl)
                    moreImage.secondIconIv.load(productPhotos.getOrNull(1)?.iconUrl)
                    moreImage.thirdIconIv.load(productPhotos.getOrNull(2)?.iconUrl)
                    moreImage.fourthIconIv.load(productPhotos.lastOrNull()?.iconUrl)
                }
            }
        }
    }
}
