/*
 * Lists every input the product card screen can receive as subclasses of one sealed class, so a
 * when over ProductCardScreenEvent can cover all cases without an else branch. Events without data
 * are singleton objects. Events with data are plain classes carrying the clicked model, id, url,
 * index or flag. Plain classes compare by identity, so two events with equal payloads are still
 * unequal.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.domain.product.models.AnalogType
import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.BadgeModel
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.ShortProductModel
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel

sealed class ProductCardScreenEvent {
    object OnDisclaimerClick : ProductCardScreenEvent()
    object OnBackClick : ProductCardScreenEvent()
    object GoToCart : ProductCardScreenEvent()
    object NavigateToFeedback : ProductCardScreenEvent()
    object OnPlusClick : ProductCardScreenEvent()
    object OnMinusClick : ProductCardScreenEvent()
    object ToggleFavorite : ProductCardScreenEvent()
    object AddToCartClick : ProductCardScreenEvent()

    object OnSelectorClick : ProductCardScreenEvent()
    object OnSpinnerClick : ProductCardScreenEvent()
    object OpenVideoPlayer : ProductCardScreenEvent()
    class OnMediaSelected(val media: GalleryMediaContent) : ProductCardScreenEvent()
    class OnVariantClick(val variant: ProductVariantModel) : ProductCardScreenEvent()
    /**
     * Carries only the chosen kit product's id as a String, not the product model, so the handler
     * must look the product up itself.
     */
    class ChangeSelectedKitProduct(val selectedProductId: String) : ProductCardScreenEvent()
    object OpenBarcodeScanner : ProductCardScreenEvent()
    object OpenSearchHistory : ProductCardScreenEvent()
    object OpenInfoAboutPrDiscount : ProductCardScreenEvent()
    object OpenSpeechRecognizer : ProductCardScreenEvent()
    class OnCiteUrlClick(val citeUrl: String) : ProductCardScreenEvent()
    /**
     * Both fields are nullable, so a handler must cope with either one, or both, being absent.
     */
    class OnFullFeatureClick(
        val attributeInfo: SearchAttributeInfo?,
        val feature: ProductFullFeatures.SearchAttributeFeature?
    ) : ProductCardScreenEvent()

    object OnAutoDestClick : ProductCardScreenEvent()
    object OpenAllReviews : ProductCardScreenEvent()
    object RateProductClick : ProductCardScreenEvent()
    object OnSortClick : ProductCardScreenEvent()
    class EditReviewClick(val review: ProductReviewModel) : ProductCardScreenEvent()
    class DeleteReviewClick(val review: ProductReviewModel) : ProductCardScreenEvent()
    class ClaimReviewClick(val review: ProductReviewModel) : ProductCardScreenEvent()


    /**
     * Same name and payload as ProductCardScreenAction.OpenPhone but a separate type, so one
     * cannot be passed where the other is expected.
     */
    class OpenPhone(
        val phone: String
    ) : ProductCardScreenEvent()

    class OpenEmail(
        val email: String
    ) : ProductCardScreenEvent()

    /**
     * Each HorizontalGoods event pairs a product with an AnalogType; the AnalogType is the only
     * field that tells apart the same product reported under different analog types.
     */
    class HorizontalGoodsSubscribe(
        val product: ShortProductModel,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    class HorizontalGoodsUnsubscribe(
        val product: ShortProductModel,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    class HorizontalGoodsAddToCart(
        val product: ShortProductModel,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    class HorizontalGoodsOpenProduct(
        val product: ShortProductModel,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    class HorizontalGoodsSelectProduct(
        val product: ShortProductModel,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    /**
     * Unlike the other HorizontalGoods events, this one carries a ProductMediaContent rather than
     * a product.
     */
    class HorizontalGoodMediaShowed(
        val media: ProductMediaContent,
        val analogType: AnalogType
    ) : ProductCardScreenEvent()

    class ShowAllAnalogs(val analogType: AnalogType) : ProductCardScreenEvent()
    class OpenProductCard(val productUrl: String) : ProductCardScreenEvent()
    /**
     * The expanded flag comes from the sender, so the handler takes the state from the event
     * rather than tracking it.
     */
    class OnUsageInfoClick(
        val usageType: InfoUsageType,
        val expanded: Boolean
    ) : ProductCardScreenEvent()

    class OnAdvInfoClick(val advInfo: AdvInfoModel) : ProductCardScreenEvent()
    class OnBrandPageClick(val brandPageUrl: String) : ProductCardScreenEvent()
    class OnBadgeClick(val badge: BadgeModel) : ProductCardScreenEvent()
    class OnSmallFeatureClick(val feature: ProductSmallFeatures.VendorFeature) :
        ProductCardScreenEvent()

    class OnAnalogTitleClick(val analogType: AnalogType) : ProductCardScreenEvent()
    /**
     * The amount arrives as a String, so any number parsing and its failure handling fall to
     * whoever handles this event.
     */
    class OnChangeAmountClick(val amount: String) : ProductCardScreenEvent()
    /**
     * Media is identified by an Int index, which only has meaning against the media list the
     * sender used.
     */
    class OnMediaContentClick(val index: Int) : ProductCardScreenEvent()
    class OnShelfLifeVariantClick(val variant: ShelfVariantProductModel) : ProductCardScreenEvent()
    object StopShowSingleResult : ProductCardScreenEvent()
    /**
     * OnStart and OnStop are objects, so each is one shared instance and can be matched with
     * either is or ==.
     */
    object OnStart : ProductCardScreenEvent()
    object OnStop : ProductCardScreenEvent()
    object SubscribeClick : ProductCardScreenEvent()
    object UnSubscribeClick : ProductCardScreenEvent()
    object ShareProduct : ProductCardScreenEvent()
    object OpenTermsOfUse : ProductCardScreenEvent()

}
