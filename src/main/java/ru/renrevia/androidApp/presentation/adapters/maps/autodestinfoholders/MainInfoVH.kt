/*
 * Fills the header of a point card from a MainAutoDestInfo: the branded marker is shown for own
 * points and the name for all others, while the address is always set.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.AutoDestMainInfoBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.recycler.BaseHolder

class MainInfoVH(
    view: View,
) :
    BaseHolder<AutoDestInfoVT>(view) {

    private val binding by viewBinding(AutoDestMainInfoBinding::bind)

    override fun onCreateViewItem(content: AutoDestInfoVT) {
        // The cast throws ClassCastException for any other AutoDestInfoVT case.
        setupInfo((content as AutoDestInfoVT.MainAutoDestInfo).autoDestModel)
    }

    private fun setupInfo(autoDestModel: PharmacyInfoModel) = with(binding) {

        // own decides visibility: when it is true only the branded marker shows, and when it is
        // false only the name shows; the name text is set in both cases.
        brandedAutoDest.setVisible(autoDestModel.own)

        autoDestName.setVisible(autoDestModel.own.not())
        autoDestName.text = autoDestModel.name

        autoDestAddress.text = autoDestModel.address
    }
}
