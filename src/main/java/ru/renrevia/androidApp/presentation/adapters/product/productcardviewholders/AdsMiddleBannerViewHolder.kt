/*
 * Binds the middle advertising banner row of the product card list. It narrows the item to
 * EshopMiddleBannerVT, picks the row background from isKit, then gives the middleBanners
 * container, the item's model and the holder's lifecycle to AdsBannerViewCreator.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import androidx.lifecycle.Lifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardAdsMiddleBannerBinding
import ru.renrevia.androidApp.utils.adsbanners.AdsBannerViewCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class AdsMiddleBannerViewHolder(
    view: View,
    private val lifecycle: Lifecycle
) : BaseHolder<ProductCardVT>(view) {

    private val binding: ProductCardAdsMiddleBannerBinding by viewBinding(ProductCardAdsMiddleBannerBinding::bind)

    override fun onCreateViewItem(content: ProductCardVT) {
        // The cast throws ClassCastException for any other ProductCardVT subtype. After it,
        // content is smart-cast, so isKit and model can be read.
        content as ProductCardVT.EshopMiddleBannerVT
        setupBackground(content.isKit)
        AdsBannerViewCreator.addBannerViewToViewGroup(binding.middleBanners, content.model, lifecycle)

    }
    private fun setupBackground(isKit: Boolean) {
        binding.root.setBackgroundResource(
            if (isKit) R.color.background_secondary_color
            else R.color.background_primary_color
        )
    }
}
