/*
 * Binds the "all reviews" button row of the product card. It reads the AllReviewButtonVT item and
 * styles the row differently when it is the last element. It also forwards button taps to the
 * item's callback.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AllReviewsButtonBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class AllReviewButtonViewHolder(
    view: View
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(AllReviewsButtonBinding::bind)

    override fun bind(content: ProductCardVT) {
        // The cast throws if the adapter gives this holder any other ProductCardVT subtype.
        val allReviewButtonVt = content as ProductCardVT.AllReviewButtonVT

        val isLast = allReviewButtonVt.isLastElement

        // The last row gets the drawable background and a 16 dp bottom inset so the card closes
        // visually. Other rows get plain white and no bottom padding. Both values are set on every
        // bind, so a recycled view does not keep the last-row style.
        val backgroundResource = if (isLast) {
            R.drawable.background_bottom_16dp
        } else R.color.white
        val bottomPadding = if (isLast) 16.dpToPx() else 0

        binding.root.setBackgroundResource(backgroundResource)
        // the left padding is also used for the right side
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingLeft,
            bottomPadding
        )

        // The listener is replaced on each bind, so the tap always fires the callback of the item
        // currently bound.
        binding.button.setOnClickListener { allReviewButtonVt.openAllReviewsClick.invoke() }
    }
}
