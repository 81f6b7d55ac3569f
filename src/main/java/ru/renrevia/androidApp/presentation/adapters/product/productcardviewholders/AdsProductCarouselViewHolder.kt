/*
 * Holder for the ads product carousel row of the product card list; it accepts any ProductCardVT
 * without a cast and leaves the inflated layout unchanged on every bind.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ProductCardAdsProductCarouselBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsProductCarouselViewHolder(
    view: View,
) : BaseHolder<ProductCardVT>(view) {

    private val binding: ProductCardAdsProductCarouselBinding by viewBinding(ProductCardAdsProductCarouselBinding::bind)

    override fun onCreateViewItem(content: ProductCardVT) {
        // Nothing is bound to this item
    }
}
