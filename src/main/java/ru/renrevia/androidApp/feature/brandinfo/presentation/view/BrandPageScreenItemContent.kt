package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.components.BrandPageVideoView
import ru.renrevia.androidApp.ui.components.producthorizontalcarditem.HorizontalGoodsList
import ru.renrevia.feature.brandinfo.domain.model.BrandInfoScreenEvent
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule

/**
 * Draws the module at index, which must lie within modules. A product block without products keeps
 * its slot but emits nothing.
 */
class BrandPageScreenItemContent(
    val modules: List<BrandPageModule>,
    val onEvent: (BrandInfoScreenEvent) -> Unit
) :
    @Composable() LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        when (val module = modules[index]) {
            is BrandPageModule.TextBlockModule -> {
                // Text and video get 16 dp side padding; banners and product carousels span the
                // full width.
                BrandPageTextBlock(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = module.text
                )
            }
            
            is BrandPageModule.CarouselBannersModule -> {
                // Only the banner's link is sent on; the handler receives no banner or module id.
                BrandPageBannerCarousel(
                    modifier = Modifier.fillMaxWidth(),
                    banners = module.banners,
                    onBannerClick = { link ->
                        onEvent(BrandInfoScreenEvent.OnBrandPageBannerClick(link))
                    }
                )
            }
            
            is BrandPageModule.ProductBlockModule -> {
                // Показываем карусель продуктов только если есть продукты
                if (module.products.isNotEmpty()) {
                    // Product events carry module.id so the handler can tell which block was
                    // tapped; cart, media and ad-info events carry none.
                    HorizontalGoodsList(
                        modifier = Modifier.fillMaxWidth(),
                        products = module.products,
                        onGoodsClick = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselProductClick(product, module.id))
                        },
                        onSelectClick = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselSelectClick(product, module.id))
                        },
                        onAddToCart = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselAddToCartClick(product, module.id))
                        },
                        onSubscribe = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselSubscribeClick(product, module.id))
                        },
                        onUnsubscribe = { product ->
                            onEvent(BrandInfoScreenEvent.OnCarouselUnsubscribeClick(product, module.id))
                        },
                        onOpenCart = {
                            onEvent(BrandInfoScreenEvent.OpenCartClick)
                        },
                        onHandleMediaFiles = { productsMedia ->
                            onEvent(BrandInfoScreenEvent.OnMediaSelected(productsMedia))
                        },
                        onAdvInfoClick = { advInfo ->
                            onEvent(BrandInfoScreenEvent.OnAdvInfoClick(advInfo))
                        }
                    )
                }
                // Если продуктов нет, модуль не отображается
            }
            
            is BrandPageModule.VideoBlockModule -> {
                // autoplay is passed straight from the module; playback is left to
                // BrandPageVideoView.
                BrandPageVideoView(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    videoUrl = module.videoUrl,
                    autoplay = module.autoplay
                )
            }
        }
    }
}
