/*
 * Shows the cart's recommended carousel row by passing its CartVT item to the
 * RecommendedCarouselContent composable inside the row's bound itemsView.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CartRecommendedItemsBinding
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder
import unnamed.RecommendedCarouselContent

internal class CartRecommendedViewHolder(view: View) : BaseHolder<CartVT>(view) {
    private val binding by viewBinding(CartRecommendedItemsBinding::bind)

    override fun bind(content: CartVT) {
        // Only RecommendedCarousel items may reach this holder; any other subtype fails this cast
        // with ClassCastException.
        val carousel = content as CartVT.RecommendedCarousel
        binding.itemsView.setContent {
            RecommendedCarouselContent(carousel)
        }
    }

}
