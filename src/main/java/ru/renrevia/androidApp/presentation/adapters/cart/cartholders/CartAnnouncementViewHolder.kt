/*
 * Casts the shared cart row type to its announcement variant and renders it with a Compose
 * function inside the row's inflated view.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartAnnouncementLabelBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder
import ru.renrevia.androidApp.presentation.screens.cart.compose.CartAnnouncement

class CartAnnouncementViewHolder(view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CartAnnouncementLabelBinding::bind)

    override fun bind(content: CartVT) {
        // Any other CartVT variant reaching this holder throws ClassCastException, so the adapter
        // must pair it only with announcement items.
        val model = content as CartVT.Announcement
        binding.announcementView.setContent {
            CartAnnouncement(model)
        }
    }
}
