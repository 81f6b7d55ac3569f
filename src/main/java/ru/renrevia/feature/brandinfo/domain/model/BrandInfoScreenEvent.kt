/*
 * Lists the brand page's UI events: back and cart navigation, paging, sorting, filtering,
 * favorites and subscriptions, voice, barcode and history entry points, and clicks on banners,
 * categories and carousel items. Singletons carry nothing and match by identity. The other cases
 * are plain classes, so two of them are equal only if they are the same instance, not when their
 * payloads match.
 */
package ru.renrevia.feature.brandinfo.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel

sealed class BrandInfoScreenEvent {
    object OnBackClick : BrandInfoScreenEvent()
    class SelectProductClick(val product: MainProductModel) : BrandInfoScreenEvent()
    class AddToCartClick(val product: MainProductModel) : BrandInfoScreenEvent()
    object LoadNextPage : BrandInfoScreenEvent()
    class OnMediaSelected(val media: ProductMediaContent) : BrandInfoScreenEvent()
    class OnProductClick(val product: MainProductModel) : BrandInfoScreenEvent()
    object OpenFilterDialog : BrandInfoScreenEvent()
    class ToggleFavoriteClick(val product: MainProductModel, val favorite: Boolean) : BrandInfoScreenEvent()
    object OpenSortDialog : BrandInfoScreenEvent()
    /**
     * OnAdvClick has no payload, while OnAdvInfoClick below carries the AdvInfoModel involved.
     */
    object OnAdvClick : BrandInfoScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : BrandInfoScreenEvent()
    object AllProductBrandClick : BrandInfoScreenEvent()
    object ClearFiltersClick : BrandInfoScreenEvent()
    /**
     * Carries the single applied filter that was tapped; ClearFiltersClick carries none.
     */
    class OnAppliedFilterClick(val filter: AppliedFilterVT) : BrandInfoScreenEvent()
    object OpenBarcodeScanner : BrandInfoScreenEvent()
    /**
     * The banner link arrives as a raw string and is not parsed here.
     */
    class OnBrandPageBannerClick(val bannerLink: String) : BrandInfoScreenEvent()
    object OpenSpeechRecognizer : BrandInfoScreenEvent()
    object OpenCartClick : BrandInfoScreenEvent()
    class SubscribeClick(val product: MainProductModel) : BrandInfoScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : BrandInfoScreenEvent()
    object OpenSearchHistory : BrandInfoScreenEvent()
    class OnCategoryClick(val category: String) : BrandInfoScreenEvent()
    /**
     * Carousel events carry a ShortProductModel plus a separate productId, unlike the grid events
     * above, which pass a MainProductModel.
     */
    class OnCarouselProductClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselSelectClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselAddToCartClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselSubscribeClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselUnsubscribeClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
}
