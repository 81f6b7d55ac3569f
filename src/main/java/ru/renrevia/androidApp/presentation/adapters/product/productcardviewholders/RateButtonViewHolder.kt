/*
 * Binds the rate-button row of the product card, wiring its button to the item's rateProductClick
 * callback.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ProductCardRateButtonBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class RateButtonViewHolder(
    view: View,
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ProductCardRateButtonBinding::bind)

    /**
     * The cast throws for any other ProductCardVT subtype, and the listener is replaced on every
     * bind.
     */
    override fun bind(content: ProductCardVT) {
        (content as ProductCardVT.RateButtonVT).run {
            binding.button.setOnClickListener { rateProductClick() }
        }
    }
}
