/*
 * Binds the empty-reviews row of the product card, styling it by whether it closes the card.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ReviewEmptyListItemBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ReviewEmptyViewHolder(
    view: View,
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ReviewEmptyListItemBinding::bind)

    /**
     * Both branches set the background and bottom padding on every bind, so a recycled holder
     * never keeps the last-element look. The last element gets the card shape drawable and 16 dp
     * padding, and others get the plain background color and zero padding.
     */
    override fun bind(content: ProductCardVT) {
        (content as ProductCardVT.EmptyReviewsVT).run {
            binding.rootLayout.setBackgroundResource(
                if (isLastElement) {
                    R.drawable.products_cart_shape
                } else {
                    R.color.product_screen_background
                },
            )
            binding.rootLayout.updatePadding(
                bottom = if (isLastElement) 16.dpToPx() else 0,
            )
        }
    }
}
