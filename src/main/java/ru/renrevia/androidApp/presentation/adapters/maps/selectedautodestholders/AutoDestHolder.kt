/*
 * Fills one auto dest card from an AutoDestModel item. Selection drives the background and the
 * radio button, the nested model supplies the texts and payment badges, and a tap reports the
 * model's id through the item's callback.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.selectedautodestholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutodestCardItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestsVT
import ru.renrevia.utils.recycler.BaseHolder

class AutoDestHolder(
    private val view: View
) : BaseHolder<SelectedAutoDestsVT>(view) {

    private val binding: AutodestCardItemBinding by viewBinding(AutodestCardItemBinding::bind)

    override fun bind(content: SelectedAutoDestsVT) {
        content.let{ autoDestModel ->
            (autoDestModel as SelectedAutoDestsVT.AutoDestModel).let{ autoDest ->
                val selected = autoDest.isSelected
                val pharmacy = autoDest.autoDestModel
                with(binding) {
                    // Selected cards get autodest_card_bg_selected and all others get
                    // autodest_card_bg, so a recycled view never keeps the previous item's
                    // background.
                    root.setBackgroundResource(when(selected) {
                        true -> R.drawable.autodest_card_bg_selected
                        else -> R.drawable.autodest_card_bg
                    })
                    radioButton.isChecked = autoDest.isSelected
                    // The listener is replaced on each bind, so a reused view reports the id of
                    // the item it now shows.
                    root.setOnClickListener { autoDest.onAutoDestClick(pharmacy.id) }
                    pharmacyName.text = pharmacy.name
                    pharmacyAddress.text = pharmacy.address
                    pharmacyWorkTime.text = pharmacy.workTime
                    // Icon and list entry share one flag, so cashless and QR-code payment each
                    // show or hide as a pair.
                    cardPaymentPhoto.setVisible(pharmacy.cashless)
                    cardPaymentList.setVisible(pharmacy.cashless)
                    qrCodePaymentPhoto.setVisible(pharmacy.qrCodePay)
                    qrCodePaymentList.setVisible(pharmacy.qrCodePay)
                }
            }
        }
    }
}
