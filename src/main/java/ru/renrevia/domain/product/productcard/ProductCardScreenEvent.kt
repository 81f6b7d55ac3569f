/*
 * Defines every action the product card screen can send, as one closed set of event types. Actions
 * without data are singleton objects. Actions with data are classes holding the chosen model, id,
 * position, text or analog type. Because the hierarchy is sealed, a when over it can be checked
 * for exhaustiveness, so a new subtype must be handled by every exhaustive when.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent
import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.domain.product.models.GalleryMediaContent
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.domain.shelflife.ShelfVariantProductModel

/**
 * Subtypes are plain classes, not data classes, so two events built with the same arguments are
 * not equal. The object subtypes are single instances, so they can be matched by identity.
 */
sealed class ProductCardScreenEvent {
    object OnBackClick: ProductCardScreenEvent()
    class OnMediaSelected(val content: GalleryMediaContent): ProductCardScreenEvent()
    /**
     * Carries only an index into the media, unlike OnMediaSelected, which carries the content
     * itself.
     */
    class OnMediaContentClick(val position: Int): ProductCardScreenEvent()
    object OpenVideoPlayer: ProductCardScreenEvent()
    object OpenSpeechRecognizer: ProductCardScreenEvent()
    object OpenBarcodeScanner: ProductCardScreenEvent()
    object OpenSearchHistory: ProductCardScreenEvent()
    object ToggleFavorite: ProductCardScreenEvent()
    object ShareProduct: ProductCardScreenEvent()
    /**
     * Carries both the clicked attribute and the feature group it belongs to, so the event holds
     * the enclosing feature as well.
     */
    class OnFullFeatureClick(val info: SearchAttributeInfo, val parentInfo: ProductFullFeatures.SearchAttributeFeature): ProductCardScreenEvent()
    class ChangeSelectedKitProduct(val id: String): ProductCardScreenEvent()
    object SubscribeClick: ProductCardScreenEvent()
    object UnSubscribeClick: ProductCardScreenEvent()
    object OpenInfoAboutPrDiscount: ProductCardScreenEvent()
    object AddToCartClick: ProductCardScreenEvent()
    object RateProductClick: ProductCardScreenEvent()
    class EditReviewClick(val review: ProductReviewModel): ProductCardScreenEvent()
    class ClaimReviewClick(val review: ProductReviewModel): ProductCardScreenEvent()
    class DeleteReviewClick(val review: ProductReviewModel): ProductCardScreenEvent()
    object OpenAllReviews: ProductCardScreenEvent()
    object GoToCart: ProductCardScreenEvent()
    class OnAdvInfoClick(val advInfo: AdvInfoModel): ProductCardScreenEvent()
    class OnSmallFeatureClick(val feature: ProductSmallFeatures.VendorFeature): ProductCardScreenEvent()
    object OnSpinnerClick: ProductCardScreenEvent()
    /**
     * The enabled flag travels with the info type, so this one event covers both the on and the
     * off state.
     */
    class OnUsageInfoClick(val type: InfoUsageType, val enabled: Boolean): ProductCardScreenEvent()
    object OnSelectorClick: ProductCardScreenEvent()
    class OnVariantClick(val model: ProductVariantModel): ProductCardScreenEvent()
    object OnPlusClick: ProductCardScreenEvent()
    object OnMinusClick: ProductCardScreenEvent()
    /**
     * The amount arrives as the raw String, not a number. Nothing here parses it or rejects empty
     * or non-numeric text.
     */
    class OnChangeAmountClick(val count: String): ProductCardScreenEvent()
    class OnAnalogTitleClick(val type: AnalogType): ProductCardScreenEvent()
    class ShowAllAnalogs(val type: AnalogType): ProductCardScreenEvent()
    /**
     * Each HorizontalGoods event pairs the product with the AnalogType of its row. This keeps the
     * same action on different analog lists apart.
     */
    class HorizontalGoodsAddToCart(val model: ShortProductModel, val type: AnalogType): ProductCardScreenEvent()
    class HorizontalGoodsSelectProduct(val model: ShortProductModel, val type: AnalogType): ProductCardScreenEvent()
    class HorizontalGoodsOpenProduct(val model: ShortProductModel, val type: AnalogType): ProductCardScreenEvent()
    class HorizontalGoodsSubscribe(val model: ShortProductModel, val type: AnalogType): ProductCardScreenEvent()
    class HorizontalGoodsUnsubscribe(val model: ShortProductModel, val type: AnalogType): ProductCardScreenEvent()
    class HorizontalGoodMediaShowed(val content: ProductMediaContent, val type: AnalogType): ProductCardScreenEvent()
    class OpenProductCard(val id: String): ProductCardScreenEvent()
    object NavigateToFeedback: ProductCardScreenEvent()
    class OpenEmail(val email: String): ProductCardScreenEvent()
    class OpenPhone(val phone: String): ProductCardScreenEvent()
    class OnBrandPageClick(val url: String): ProductCardScreenEvent()
    object StopShowSingleResult: ProductCardScreenEvent()
    object OnSortClick: ProductCardScreenEvent()
    class OnCiteUrlClick(val url: String): ProductCardScreenEvent()
    class OnBadgeClick(val badge: BadgeModel): ProductCardScreenEvent()
    object OnAutoDestClick: ProductCardScreenEvent()
    object OnDisclaimerClick: ProductCardScreenEvent()
    object OnStart: ProductCardScreenEvent()
    object OnStop: ProductCardScreenEvent()
    /**
     * Carries the whole shelf-life variant model, not just an id.
     */
    class  OnShelfLifeVariantClick(val model: ShelfVariantProductModel): ProductCardScreenEvent()
}
