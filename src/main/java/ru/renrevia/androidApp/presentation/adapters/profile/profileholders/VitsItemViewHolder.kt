/*
 * Renders a profile row for a ProfileVT.VitsItem. It picks the text, text colour and icon from
 * three states: no vitamins, wipe and normal. It also wires the row's two click lambdas from the
 * model. The content is cast without a check, so the adapter must hand this holder only VitsItem
 * entries.
 */
package ru.renrevia.androidApp.presentation.adapters.profile.profileholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.load

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProfileVitaminsInfoItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.profile.viewtype.ProfileVT
import ru.renrevia.utils.quantityFromRes
import ru.renrevia.utils.recycler.BaseHolder

class VitsItemViewHolder(private val view: View) : BaseHolder<ProfileVT>(view) {
    private val binding by viewBinding(ProfileVitaminsInfoItemBinding::bind)

    override fun onCreateViewItem(content: ProfileVT) {
        val model = content as ProfileVT.VitsItem
        binding.root.setBackgroundResource(model.getResBackground())

        val isEmptyVits = model.amountVits == 0
        val text = if (isEmptyVits) {
            view.context.getString(R.string.no_vits_text)
        } else {
            view.context.quantityFromRes(R.plurals.vitamins_amount_template, model.amountVits, model.amountVits)
        }

        // Empty outranks wipe here and in the icon choice below, but the wipe card's visibility
        // uses isWipeVits alone. For example, amountVits 0 with isWipeVits true gives grey text
        // and the disabled icon while the card is still shown.
        val colorRes = when {
            isEmptyVits -> R.color.text_grey_color
            model.isWipeVits -> R.color.input_error_active_color
            else -> R.color.text_accent2_color
        }

        val iconRes = when {
            isEmptyVits -> R.drawable.ic_vitamins_disable
            model.isWipeVits -> R.drawable.ic_vitamins_red
            else -> R.drawable.ic_vitamins
        }

        binding.vitsIcon.load(iconRes)
        binding.title.setTextColor(view.context.getColor(colorRes))

        binding.title.text = text

        binding.wipeDetails.setOnClickListener { model.onMoreInfoClick.invoke() }
        binding.wipeCard.setOnClickListener { model.onWipeClick.invoke() }


        binding.wipeCard.setVisible(model.isWipeVits)

    }

}
