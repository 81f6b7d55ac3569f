/*
 * Binds the cart's product heading row, whose only behaviour is a click that asks to clear the
 * cart.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.CartProductTitleBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class CartProductTitleVT(
    view: View,
) :
    BaseHolder<CartVT>(view) {

    private val binding: CartProductTitleBinding by viewBinding(CartProductTitleBinding::bind)

    override fun bind(content: CartVT) {
        content as CartVT.ProductAmountText
        // Bind sets only the listener and leaves the title text as the layout has it; each rebind
        // replaces the listener, so clicks call the current item's callback.
        binding.titleView.setOnClickListener { content.onClearCartClick() }
    }
}
