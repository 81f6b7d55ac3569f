/*
 * Binds a notification of any type other than order or rate-order: date, title, subtitle and an
 * icon loaded through the SVG-aware loader. Tapping the row closes the notification by id and then
 * runs the model's click; the hide button only closes it.
 */
package ru.renrevia.androidApp.presentation.adapters.renrevia

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.OtherNotificationItemBinding
import ru.renrevia.androidApp.utils.loadWithSvgCheck
import ru.renrevia.domain.renrevia.NotificationVT
import ru.renrevia.domain.renrevia.NotificationVT.UnknownVT
import ru.renrevia.utils.recycler.BaseHolder

class OtherVH(private val view: View) : BaseHolder<NotificationVT>(view) {

    private val binding by viewBinding(OtherNotificationItemBinding::bind)

    override fun onCreateViewItem(content: NotificationVT) {
        // Throws ClassCastException for anything other than UnknownVT; NotificationAdapter sends
        // only UnknownVT items to this holder.
        content as UnknownVT

        binding.dateTv.text = content.model.date
        binding.titleTv.text = content.model.title
        binding.subtitleTv.text = content.model.subtitle

        binding.iconIv.loadWithSvgCheck(content.model.iconUrl)

        // Close runs before the model's click, the same order OrderVH uses, so opening a
        // notification also dismisses it.
        binding.rootView.setOnClickListener {
            content.onCloseClick(content.model.id)
            content.model.onClick()
        }

        binding.hideBtn.setOnClickListener {
            content.onCloseClick(content.model.id)
        }
    }
}
