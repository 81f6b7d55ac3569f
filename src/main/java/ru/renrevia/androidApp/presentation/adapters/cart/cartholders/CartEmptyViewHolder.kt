/*
 * Fills the empty-cart placeholder with the item's title, subtitle and icon.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CartEmptyBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class CartEmptyViewHolder(
    private val rootView: View,
) : BaseHolder<CartVT>(rootView) {

    private val binding: CartEmptyBinding by viewBinding(CartEmptyBinding::bind)

    override fun bind(content: CartVT) {
        // Any other CartVT case throws ClassCastException here.
        content as CartVT.Empty
        with(binding) {
            titleView.text = content.title
            messageView.text = content.subtitle
            // content.icon is used as a drawable resource id, and an id with no matching resource
            // makes getDrawable throw Resources.NotFoundException.
            iconView.setImageDrawable(rootView.context.getDrawable(content.icon))
        }
    }
}
