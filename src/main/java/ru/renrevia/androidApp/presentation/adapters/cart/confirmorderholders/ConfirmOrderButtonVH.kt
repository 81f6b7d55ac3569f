/*
 * Binds the confirm-order button row from a ConfirmOrderVT.ConfirmButton item. The sign-in, auto
 * destination and minimum-sum hints are shown or hidden from the item's flags, and the button's
 * text, enabled state and click callback come from the same item.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ConfirmOrderButtonBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseHolder

/**
 * Элемент с кнопкой оформить заказ
 */
class ConfirmOrderButtonVH(private val view: View) : BaseHolder<ConfirmOrderVT>(view) {
    private val binding by viewBinding(ConfirmOrderButtonBinding::bind)
    override fun onCreateViewItem(content: ConfirmOrderVT) {
        content as ConfirmOrderVT.ConfirmButton
        with(binding) {
            // True when either requirement is unmet; e.g. isUserAuth true and isAutoDestSelected
            // false gives true, so the container shows with only needAutodestLabel visible.
            val isNeedAuthOrAutoDest = !content.isAutoDestSelected || !content.isUserAuth
            orderAddInfoContainer.setVisible(isNeedAuthOrAutoDest)

            enterPhoneLabel.setVisible(!content.isUserAuth)
            needAutodestLabel.setVisible(!content.isAutoDestSelected)

            minOrderLabel.setVisible(content.priceModel.isNeedMinSum)
            minOrderLabel.text =
                view.context.getString(R.string.label_cart_pricing_min_alert, content.priceModel.minQuerySum)

            loadingIcon.setVisible(content.isLoading)
            confirmButton.text =
                if (content.isLoading) "" else view.context.getString(R.string.confirmOrderLabel)
            confirmButton.isEnabled = content.isButtonEnabled
            // The listener is replaced on each bind, so a recycled holder calls the callback of
            // the item it currently shows.
            confirmButton.setOnClickListener {
                content.confirmButtonClick.invoke()
            }
        }
    }
}
