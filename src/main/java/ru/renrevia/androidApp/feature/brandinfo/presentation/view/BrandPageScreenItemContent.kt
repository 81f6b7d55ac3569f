/*
 * Draws a brand page as a lazy vertical list in which each row chooses its composable by the
 * module's subtype and turns taps into BrandInfoScreenEvent values sent to one onEvent callback.
 * BrandPageScreenContent gives every row the whole module list plus an index, and its key and
 * content-type objects read that same list, so all three must see one state.modules. The favorite
 * button toggles: notifyAppearance true sends an unsubscribe event, false a subscribe event. Text
 * and video rows send no events.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import ru.renrevia.feature.brandinfo.domain.model.BrandPageViewState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.BrandPageVideoView
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule

@Composable
fun BrandPageScreenItemContent(
    modules: List<BrandPageModule>,
    onEvent: (BrandInfoScreenEvent) -> Unit,
    index: Int
) {
        // Throws IndexOutOfBoundsException for an index outside modules; the LazyColumn below only
        // passes indices under state.modules.size.
        when (val module = modules[index]) {
            is BrandPageModule.TextBlockModule -> {
                // Text and video rows get 16dp horizontal padding, while banner and product
                // carousels run the full width.
                BrandPageTextBlock(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = module.text
                )
            }
            
            is BrandPageModule.CarouselBannersModule -> {
                // Only banner.link goes into the event, so the handler never sees the rest of the
                // banner.
                BrandPageBannerCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    banners = module.banners,
                    onBannerClick = { banner ->
                        onEvent(BrandInfoScreenEvent.OnBrandPageBannerClick(banner.link))
                    }
                )
            }
            
            is BrandPageModule.ProductBlockModule -> {
                // Показываем карусель продуктов только если есть продукты
                if (module.products.isNotEmpty()) {
                    // Product events carry module.id so the handler can tell which block was
                    // tapped.
                    HorizontalGoodsList(
                        modifier = Modifier.fillMaxWidth(),
                        list = module.products,
                        onProductClick = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselProductClick(product, module.id))
                        },
                        onAddClick = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselAddToCartClick(product, module.id))
                        },
                        onFavoriteClick = { product ->
                            onEvent(
                                if (product.notifyAppearance) BrandInfoScreenEvent.OnCarouselUnsubscribeClick(product, module.id)
                                else BrandInfoScreenEvent.OnCarouselSubscribeClick(product, module.id)
                            )
                        }
                    )
                }
                // Если продуктов нет, модуль не отображается
            }
            
            is BrandPageModule.VideoBlockModule -> {
                // Playback is left to BrandPageVideoView.
                BrandPageVideoView(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    url = module.videoUrl,
                    isDark = false
                )
            }
        }
}

/** The brand page: its modules one under another, keyed by module id. */
@Composable
fun BrandPageScreenContent(state: BrandPageViewState, onEvent: (BrandInfoScreenEvent) -> Unit) {
    // A product module with no products still takes an item slot of zero height, so its neighbours
    // can end up two 16dp spacings apart.
    LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Keys come from module id, and Compose rejects duplicate keys in one list, so ids must be
        // unique on a page; the content type is the module's class simple name, so rows are reused
        // only between modules of the same subtype.
        items(
            count = state.modules.size,
            key = BrandPageScreenItemKey({ it.id }, state.modules),
            contentType = BrandPageScreenItemContentType({ it::class.simpleName }, state.modules)
        ) { index -> BrandPageScreenItemContent(state.modules, onEvent, index) }
    }
}
