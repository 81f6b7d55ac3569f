/*
 * Binds a CarouselBanner row. The items container is shown only when the model has at least one
 * banner, and the compose view receives CarouselBannerContent with the row and its click
 * callbacks. Any other subtype makes the cast throw.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CarouselBannersItemBinding
import ru.renrevia.androidApp.utils.setViewVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductCardCarouselViewHolder(view: View) :
    BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(CarouselBannersItemBinding::bind)

    override fun bind(content: ProductCardVT) {
        content as ProductCardVT.CarouselBanner
        setViewVisible(binding.itemsContainer, content.model.banners.isNotEmpty())
        binding.composeView.setContent {
            CarouselBannerContent(content, content.onClicks)
        }
    }
}
