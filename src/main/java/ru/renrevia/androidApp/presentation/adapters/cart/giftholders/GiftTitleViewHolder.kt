/*
 * Gift list holder for the title row, which clears its title text on each bind rather than filling
 * it from the content.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.giftholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.GiftTitleStateScreenBinding
import ru.renrevia.domain.cart.viewtype.GiftViewType
import ru.renrevia.utils.recycler.BaseHolder

class GiftTitleViewHolder(view: View): BaseHolder<GiftViewType>(view) {
    private val binding: GiftTitleStateScreenBinding by viewBinding(GiftTitleStateScreenBinding::bind)

    override fun bind(content: GiftViewType) {
        // The cast throws ClassCastException if the adapter passes any other GiftViewType here.
        content as GiftViewType.GiftsTitleViewType
        binding.titleText.text = null
    }
}
