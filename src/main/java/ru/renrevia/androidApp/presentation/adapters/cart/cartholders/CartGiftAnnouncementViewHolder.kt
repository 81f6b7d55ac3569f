/*
 * Binds a gift row of the cart list by casting the content to CartVT.CartGift and showing its text
 * and action text. Exactly one of the two buttons is shown, picked by selected. Both buttons send
 * the gift id to the same onGiftBtnClickListener, so the handler cannot tell which one was
 * pressed.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartGiftAnnouncementBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder

class CartGiftAnnouncementViewHolder(view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CartGiftAnnouncementBinding::bind)

    override fun bind(content: CartVT) {
        // The cast throws ClassCastException if this holder gets any other CartVT subtype.
        with(content as CartVT.CartGift) {
            with(binding) {
                secondTextView.text = text
                firstTextView.text = actionText
                chooseButton.setVisible(selected)
                chooseButton.setOnClickListener {
                    // With a null listener the safe call makes clicks do nothing.
                    onGiftBtnClickListener?.invoke(id)
                }
                showButton.setVisible(selected.not())
                showButton.setOnClickListener {
                    onGiftBtnClickListener?.invoke(id)
                }
            }
        }
    }
}
