/*
 * Shows the price of a product that is not a kit by splitting a single price string at its first
 * dot into two displayed parts.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardNotKitPriceBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class NoKitProductPriceViewHolder(val view: View) : BaseHolder<ProductCardVT>(view) {

    private val bindingDelegate = viewBinding(ProductCardNotKitPriceBinding::bind)
    private val binding by bindingDelegate

    override fun bind(content: ProductCardVT) = with(binding) {
            val item = content as ProductCardVT.NotKitProductPrice
            // If the price is "120.95", the old-price view gets "120" and the price view gets the
            // formatted "95". If there is no dot, substringBefore returns the whole string.
            oldPriceView.text = item.price.substringBefore(".")

        priceView.text = view.context.getString(
            R.string.product_card_price,
            item.price.substringAfter(".", item.price)
        )
    }
}
