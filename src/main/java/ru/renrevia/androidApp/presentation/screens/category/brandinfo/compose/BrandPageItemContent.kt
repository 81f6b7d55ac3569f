/*
 * Renders one brand page module by its subtype and sends every user action from it to a single
 * BrandInfoScreenEvent callback. Banners become a full-width carousel, text blocks get a
 * horizontal inset, and product blocks become a horizontal goods list. The function is driven by a
 * list position, so the caller must pass an index that is valid in the same modules list.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.domain.category.brandinfo.BrandInfoScreenEvent
import ru.renrevia.domain.category.brandinfo.BrandPageModule

/** Renders the brand page module at the given list position. */
@Composable
fun BrandPageItemContent(
    modules: List<BrandPageModule>,
    index: Int,
    onEvent: (BrandInfoScreenEvent) -> Unit,
) {
    // modules[index] throws if index is outside 0 until modules.size. A module that matches none
    // of the three branches below renders nothing.
    when (val module = modules[index]) {
        is BrandPageModule.CarouselBannersModule -> {
            // A banner click forwards only the clicked link, wrapped in OnBrandPageBannerClick.
            BrandPageBannerCarousel(
                Modifier.fillMaxWidth(),
                module.banners,
            ) { link -> onEvent(BrandInfoScreenEvent.OnBrandPageBannerClick(link)) }
        }
        is BrandPageModule.TextBlockModule -> {
            // Unlike the banner and product branches, text is inset 16dp on each side.
            BrandPageTextBlockView(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                module.text,
            )
        }
        is BrandPageModule.ProductBlockModule -> {
            // Empty product blocks are not shown
            if (module.products.isNotEmpty()) {
                // Each per-product callback tags its event with module.id, so the handler can tell
                // which block the product came from. For example, tapping add-to-cart in block 7
                // sends OnCarouselAddToCartClick(product, 7). The cart, media and ad-info
                // callbacks carry no block id.
                HorizontalGoodsList(
                    Modifier.fillMaxWidth(),
                    module.products,
                    onProductClick = { product ->
                        onEvent(BrandInfoScreenEvent.OnCarouselProductClick(product, module.id))
                    },
                    onSelectClick = { product ->
                        onEvent(BrandInfoScreenEvent.OnCarouselSelectClick(product, module.id))
                    },
                    onAddToCartClick = { product ->
                        onEvent(BrandInfoScreenEvent.OnCarouselAddToCartClick(product, module.id))
                    },
                    onSubscribeClick = { product ->
                        onEvent(BrandInfoScreenEvent.OnCarouselSubscribeClick(product, module.id))
                    },
                    onUnsubscribeClick = { product ->
                        onEvent(BrandInfoScreenEvent.OnCarouselUnsubscribeClick(product, module.id))
                    },
                    onOpenCartClick = { onEvent(BrandInfoScreenEvent.OpenCartClick) },
                    onMediaSelected = { content ->
                        onEvent(BrandInfoScreenEvent.OnMediaSelected(content))
                    },
                    onAdvInfoClick = { advInfo ->
                        onEvent(BrandInfoScreenEvent.OnAdvInfoClick(advInfo))
                    },
                )
            }
        }
    }
}
