/*
 * Binds a confirm-order list item that shows a banner carousel. The holder casts the generic
 * ConfirmOrderVT to its CarouselBanner variant, shows the outer container only when the banner
 * list is not empty, and renders BannerCarousel inside RenreviaTheme as the Compose content of
 * bannersContainer.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.CarouselBannersItemBinding
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.components.BannerCarousel
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.confirmorder.ConfirmOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class CarouselBannerVH(view: View) : BaseHolder<ConfirmOrderVT>(view) {
    private val binding by viewBinding(CarouselBannersItemBinding::bind)
    override fun onCreateViewItem(content: ConfirmOrderVT) {
        // A cast to the CarouselBanner variant; any other ConfirmOrderVT variant throws
        // ClassCastException here, so the adapter must route only CarouselBanner items to this
        // holder.
        content as ConfirmOrderVT.CarouselBanner
        with(binding) {
            itemsContainer.setVisible(content.model.banners.isNotEmpty())
            // Content is set again on every bind, so a recycled holder shows the banners of the
            // item it was just bound to.
            bannersContainer.setContent {
                RenreviaTheme {
                    BannerCarousel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(RenreviaTheme.colors.backgroundPrimary)
                            .padding(top = 34.dp),
                        banners = content.model.banners
                    )
                }
            }
        }
    }
}
