/*
 * Shows the cart's recently-viewed carousel row by handing its CartVT item to the
 * RecentlyCarouselContent composable inside the row's bound itemsView.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartRecentlyItemsBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder
import unnamed.RecentlyCarouselContent

internal class CartRecentlyViewHolder(view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CartRecentlyItemsBinding::bind)

    override fun bind(content: CartVT) {
        // The cast throws ClassCastException if the adapter binds any other CartVT subtype to this
        // holder.
        val carousel = content as CartVT.RecentlyCarousel
        // Each bind passes a new content lambda, so a recycled row draws the carousel it was last
        // bound to.
        binding.itemsView.setContent {
            RecentlyCarouselContent(carousel)
        }
    }
    
}
