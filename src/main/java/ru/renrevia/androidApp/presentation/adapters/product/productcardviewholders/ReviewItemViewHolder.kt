/*
 * Binds a single review row by hosting ReviewContent in a compose view and forwarding like and
 * dislike taps as id pairs.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ReviewListItemBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ReviewItemViewHolder(
    private val view: View,
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ReviewListItemBinding::bind)

    override fun bind(content: ProductCardVT) {
        (content as ProductCardVT.ReviewItemVT).run {
            binding.composeView.setContent {
                // Each pair is the renrevia id followed by the review id, with 0 substituted when
                // either is null.
                ReviewContent(
                    review = model,
                    onLikeReviewClick = { onLikeClick(Pair(model.renrevia?.id ?: 0, model.id ?: 0)) },
                    onDislikeReviewClick = {
                        onDislikeClick(Pair(model.renrevia?.id ?: 0, model.id ?: 0))
                    },
                )
            }
        }
    }
}
