/*
 * Binds a carousel banner row: it hides or shows the container depending on whether banners exist,
 * then hands the whole item to a Compose carousel.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.cartholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CarouselBannersItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.recycler.BaseHolder
import unnamed.CarouselContent

class CartCarouselViewHolder(view: View) : BaseHolder<CartVT>(view) {

    private val binding by viewBinding(CarouselBannersItemBinding::bind)

    override fun bind(content: CartVT) {
        val model = content as CartVT.CarouselBanner
        // An empty banner list hides the container, yet the Compose content below is still set.
        binding.itemsContainer.setVisible(model.model.banners.isNotEmpty())
        binding.composeView.setContent {
            CarouselContent(model)
        }
    }
}
