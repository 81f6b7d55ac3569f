/*
 * Enumerates every event the brand-info screen sends to its handler in one sealed hierarchy, so a
 * when over it can be exhaustive. Main list events carry a MainProductModel, carousel events carry
 * a ShortProductModel plus an id, and navigation or dialog events are payload-free objects.
 */
package ru.renrevia.domain.category.brandinfo

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * Payload subtypes are plain classes, so equality is by identity and repeated clicks on the same
 * product are distinct events.
 */
sealed class BrandInfoScreenEvent {

    class AddToCartClick(val product: MainProductModel) : BrandInfoScreenEvent()
    object AllProductBrandClick : BrandInfoScreenEvent()
    object ClearFiltersClick : BrandInfoScreenEvent()
    object LoadNextPage : BrandInfoScreenEvent()
    object OnAdvClick : BrandInfoScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel) : BrandInfoScreenEvent()
    class OnAppliedFilterClick(val model: AppliedFilterVT) : BrandInfoScreenEvent()
    object OnBackClick : BrandInfoScreenEvent()
    /**
     * The banner link arrives as a raw string, with no parsing or checking here.
     */
    class OnBrandPageBannerClick(val link: String) : BrandInfoScreenEvent()
    /**
     * Carousel events pass productId separately from the short model, so the handler gets the id
     * directly from the event.
     */
    class OnCarouselAddToCartClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselProductClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselSelectClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselSubscribeClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    class OnCarouselUnsubscribeClick(val product: ShortProductModel, val productId: Long) : BrandInfoScreenEvent()
    /**
     * The category url is a raw string that the handler must interpret.
     */
    class OnCategoryClick(val url: String) : BrandInfoScreenEvent()
    class OnMediaSelected(val content: ProductMediaContent) : BrandInfoScreenEvent()
    class OnProductClick(val product: MainProductModel) : BrandInfoScreenEvent()
    object OnResume : BrandInfoScreenEvent()
    object OpenBarcodeScanner : BrandInfoScreenEvent()
    object OpenCartClick : BrandInfoScreenEvent()
    object OpenFilterDialog : BrandInfoScreenEvent()
    object OpenSearchHistory : BrandInfoScreenEvent()
    object OpenSortDialog : BrandInfoScreenEvent()
    object OpenSpeechRecognizer : BrandInfoScreenEvent()
    class SelectProductClick(val product: MainProductModel) : BrandInfoScreenEvent()
    class SubscribeClick(val product: MainProductModel) : BrandInfoScreenEvent()
    /**
     * The favorite flag travels with the product, so the handler need not read the product to
     * decide the toggle.
     */
    class ToggleFavoriteClick(val isFavorite: Boolean, val product: MainProductModel) : BrandInfoScreenEvent()
    class UnsubscribeClick(val product: MainProductModel) : BrandInfoScreenEvent()

}
