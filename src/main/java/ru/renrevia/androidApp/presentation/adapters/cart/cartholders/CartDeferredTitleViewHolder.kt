/*
 * Shows the title row for deferred cart products by copying the item's text into its title view.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CartDeferredTitleBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class CartDeferredTitleViewHolder(view: View) :
    BaseHolder<CartVT>(view) {

    private val binding: CartDeferredTitleBinding by viewBinding(CartDeferredTitleBinding::bind)

    override fun bind(content: CartVT) {
        // The cast throws ClassCastException for any other CartVT case, so the adapter must use
        // this holder only for deferred-text items.
        content as CartVT.ProductDeferredText
        binding.titleView.text = content.text
    }
}
