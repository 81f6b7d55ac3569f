/*
 * Defines the rows of a product card as one sealed hierarchy, where each subtype holds the data
 * for one kind of row and fills in the two abstract keys. viewType is built from the subtype's
 * simple name plus "_type", so every instance of a subtype shares it. stableId joins that name
 * with a per-row key, such as an id, a product id or a hash of some text, so rows of one subtype
 * are told apart by that key alone. Because the keys are body properties of data classes, they
 * stay out of equals, hashCode and copy arguments but are recomputed on every construction or
 * copy.
 */
package ru.renrevia.domain.product.productcard

import ru.renrevia.feature.core.domain.model.BadgeModel
import ru.renrevia.feature.product.domain.model.InfoUsageType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.core.models.cart.ShortProgressiveDiscountModel
import ru.renrevia.domain.product.models.GalleryMediaContent
import ru.renrevia.domain.product.models.ProductReviewModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.shelflife.ShelfVariantProductModel

/**
 * Being sealed, every subtype is declared here, so a when over ProductCardVT can be exhaustive
 * without an else branch.
 */
sealed class ProductCardVT {

    /**
     * Each subtype sets this to its class simple name plus "_type", for example "HeaderInfo_type",
     * so it depends only on the subtype and never on field values.
     */
    abstract val viewType: String

    /**
     * Built as "<SimpleName>_<key>"; subtypes that key only on selectedProductId give unique ids
     * only while a list holds at most one row of that subtype per product.
     */
    abstract val stableId: String

    data class HeaderInfo(
        val id: String,
        val productName: String,
        val rating: Double,
        val reviewAmount: Int,
        val badgesList: List<BadgeModel>,
        val mediaContent: List<GalleryMediaContent>,
    ) : ProductCardVT() {

        /**
         * For id "42" this yields "HeaderInfo_42"; rating, badges and media do not enter it, so
         * refreshed header data keeps the same id.
         */
        override val stableId: String = "${HeaderInfo::class.simpleName}_$id"

        override val viewType: String = "${HeaderInfo::class.simpleName}_type"
    }

    data class KitProducts(
        val selectedProductId: String,
        val products: List<KitProductModel>
    ) : ProductCardVT() {

        override val stableId: String = "${KitProducts::class.simpleName}_$selectedProductId"

        override val viewType: String = "${KitProducts::class.simpleName}_type"
    }

    data class IndicationsForUse(
        val selectedProductId: String,
        val indicationText: String?,
        val descriptionText: String?,
        val isKit: Boolean
    ) : ProductCardVT() {

        override val stableId: String = "${IndicationsForUse::class.simpleName}_$selectedProductId"

        override val viewType: String = "${IndicationsForUse::class.simpleName}_type"
    }

    data class FullFeatures(
        val selectedProductId: String,
        val isKit: Boolean,
        val features: List<ProductFullFeatures>,
    ) : ProductCardVT() {

        /**
         * Same parameters with isKit first; the leading Boolean versus String keeps the overloads
         * distinct, and the call simply forwards to the primary constructor.
         */
        constructor(
            isKit: Boolean,
            selectedProductId: String,
            features: List<ProductFullFeatures>,
        ) : this(selectedProductId, isKit, features)

        override val stableId: String = "${FullFeatures::class.simpleName}_$selectedProductId"

        override val viewType: String = "${FullFeatures::class.simpleName}_type"
    }

    data class SmallFeatures(
        val id: String,
        val features: List<ProductSmallFeatures>,
        val isLastElement: Boolean,
    ) : ProductCardVT() {

        /**
         * Lets callers pass isLastElement first; the leading Boolean separates it from the primary
         * constructor, which it forwards to unchanged.
         */
        constructor(
            isLastElement: Boolean,
            id: String,
            features: List<ProductSmallFeatures>,
        ) : this(id, features, isLastElement)

        override val stableId: String = "${SmallFeatures::class.simpleName}_$id"

        override val viewType: String = "${SmallFeatures::class.simpleName}_type"
    }

    data class ProductVariant(
        val levelModel: PropertyModel,
        val variants: List<ProductVariantModel>,
        val isLastVariant: Boolean,
    ) :
        ProductCardVT() {
        /**
         * The key is the hash of name followed by description, for example "Size" and "L" hash
         * "SizeL"; variants and isLastVariant do not enter it, so a level keeps its id while its
         * variants change.
         */
        override val stableId: String = "${ProductVariant::class.simpleName}_" +
                "${levelModel.name.plus(levelModel.description).hashCode()}"

        override val viewType: String = "${ProductVariant::class.simpleName}_type"
    }

    data class Selector(val text: String, val valueText: String) :
        ProductCardVT() {
        /**
         * Only valueText is hashed, so rows with different labels but the same value text share an
         * id.
         */
        override val stableId: String = "${Selector::class.simpleName}_" +
                "${valueText.hashCode()}"

        override val viewType: String = "${Selector::class.simpleName}_type"
    }

    data class VariantLevelDescription(
        val propertyModel: PropertyModel,
        val properties: List<PropertyModel>,
    ) :
        ProductCardVT() {
        /**
         * Uses the same name-plus-description hash as ProductVariant, but under its own prefix, so
         * the two never share an id; the properties list does not affect it.
         */
        override val stableId: String = "${VariantLevelDescription::class.simpleName}_" +
                "${propertyModel.name.plus(propertyModel.description).hashCode()}"

        override val viewType: String = "${VariantLevelDescription::class.simpleName}_type"

    }

    /**
     * The defaults let callers build a price row without a progressive discount or shelf-life
     * flag.
     */
    data class ProductPrice(
        val priceModel: ProductPriceInfoModel,
        val prDiscountModel: ShortProgressiveDiscountModel? = null,
        val hasShelfVariants: Boolean = false,
    ) : ProductCardVT() {

        /**
         * Keyed by the price model's id rather than a product id passed in separately.
         */
        override val stableId: String = "${ProductPrice::class.simpleName}_${priceModel.id}"

        override val viewType: String = "${ProductPrice::class.simpleName}_type"
    }

    data class ProductAnalogs(
        val selectedProductId: String,
        val model: ProductAnalogsModel
    ) :
        ProductCardVT() {
        override val stableId: String = "${ProductAnalogs::class.simpleName}_$selectedProductId"

        override val viewType: String = "${ProductAnalogs::class.simpleName}_type"
    }

    data class ProductUsageInfo(
        val selectedProductId: String,
        val usageInfoType: InfoUsageType,
        val infoAboutUsage: String,
        val isLastInfo: Boolean,
        val isUnFold: Boolean,
        val hasHtmlTags: Boolean,
    ) : ProductCardVT() {

        /**
         * The usage type's string form is appended, so several usage rows for one product, one per
         * type, get distinct ids such as "ProductUsageInfo_7_<type>".
         */
        override val stableId: String =
            "${ProductUsageInfo::class.simpleName}_${selectedProductId}_$usageInfoType"

        override val viewType: String = "${ProductUsageInfo::class.simpleName}_type"
    }

    data class EmptyReviewsTitle(val selectedProductId: String) : ProductCardVT() {
        override val stableId: String = "${EmptyReviewsTitle::class.simpleName}_$selectedProductId"

        override val viewType: String = "${EmptyReviewsTitle::class.simpleName}_type"
    }

    data class ReviewGeneralInfo(
        val selectedProductId: String,
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
        val reviewGeneralInfo: ReviewInfoModel,
        val isLastElement: Boolean,
    ) : ProductCardVT() {
        /**
         * Sort type and direction are left out of the id, so re-sorting keeps the same id while
         * data class equality still sees the change.
         */
        override val stableId: String = "${ReviewGeneralInfo::class.simpleName}_$selectedProductId"

        override val viewType: String = "${ReviewGeneralInfo::class.simpleName}_type"
    }

    data class ReviewModel(
        val model: ProductReviewModel,
        val isLastReview: Boolean,
    ) : ProductCardVT() {
        /**
         * Each review row is keyed by its own review id, so many reviews can coexist in one list.
         */
        override val stableId: String = "${ReviewModel::class.simpleName}_${model.id}"

        override val viewType: String = "${ReviewModel::class.simpleName}_type"
    }

    data class ClaimOrganisation(
        val selectedProductId: String,
        val model: ClaimsOrganizationModel
    ) : ProductCardVT() {
        override val stableId: String = "${ClaimOrganisation::class.simpleName}_$selectedProductId"

        override val viewType: String = "${ClaimOrganisation::class.simpleName}_type"
    }

    data class AllReviewsBtn(val selectedProductId: String, val isLastElement: Boolean) : ProductCardVT() {
        /**
         * The all-reviews button, the disabled and the empty state below all key on the product id
         * only, and their prefixes keep them distinct from each other.
         */
        override val stableId: String = "${AllReviewsBtn::class.simpleName}_$selectedProductId"

        override val viewType: String = "${AllReviewsBtn::class.simpleName}_type"
    }

    data class ReviewDisabled(val selectedProductId: String, val isLastElement: Boolean) : ProductCardVT() {
        override val stableId: String = "${ReviewDisabled::class.simpleName}_$selectedProductId"

        override val viewType: String = "${ReviewDisabled::class.simpleName}_type"
    }

    data class EmptyReviews(val selectedProductId: String, val isLastElement: Boolean) : ProductCardVT() {
        override val stableId: String = "${EmptyReviews::class.simpleName}_$selectedProductId"

        override val viewType: String = "${EmptyReviews::class.simpleName}_type"
    }

    data class VideoDescription(
        val selectedProductId: String,
        val previewUrl: String,
        val isUnFold: Boolean
    ) : ProductCardVT() {
        /**
         * The preview URL hash is appended, so one product can show several videos without id
         * clashes.
         */
        override val stableId: String =
            "${VideoDescription::class.simpleName}_${selectedProductId}_${previewUrl.hashCode()}"

        override val viewType: String = "${VideoDescription::class.simpleName}_type"
    }

    data class NotKitProductPrice(
        val selectedProductId: String,
        val price: Double,
        val hasIndicationForUse: Boolean,
    ) : ProductCardVT() {
        /**
         * Price and the indication flag do not enter the id, so a price change keeps the row's
         * identity.
         */
        override val stableId: String = "${NotKitProductPrice::class.simpleName}_$selectedProductId"

        override val viewType: String = "${NotKitProductPrice::class.simpleName}_type"

    }

    data class ProductThroughBanner(
        val id: String,
        val banners: List<BaseBannerModel>,
    ) : ProductCardVT() {
        /**
         * Same shape as ProductBanner, but the different class name gives a different prefix and
         * viewType, so the same id value yields two distinct rows.
         */
        override val stableId: String = "${ProductThroughBanner::class.simpleName}_$id"

        override val viewType: String = "${ProductThroughBanner::class.simpleName}_type"

    }

    data class ProductBanner(
        val id: String,
        val banners: List<BaseBannerModel>,
    ) : ProductCardVT() {
        override val stableId: String = "${ProductBanner::class.simpleName}_$id"

        override val viewType: String = "${ProductBanner::class.simpleName}_type"

    }

    data class BrandPage(
        val url: String,
        val name: String,
        val photo: String,
    ) : ProductCardVT() {
        /**
         * Keyed by the brand URL; name and photo changes keep the id.
         */
        override val stableId: String = "${BrandPage::class.simpleName}_$url"

        override val viewType: String = "${BrandPage::class.simpleName}_type"
    }


    data class ShelfLifeVariants(
        val id: String,
        val baseShelLifeModel: ShelfVariantProductModel,
        val discountShelfLifeModels: List<ShelfVariantProductModel>
    ) :
        ProductCardVT() {
        /**
         * Keyed by the supplied id, not by the base or discount variants it lists.
         */
        override val stableId: String = "${ShelfLifeVariants::class.simpleName}_$id"

        override val viewType: String = "${ShelfLifeVariants::class.simpleName}_type"
    }

    data class RateButton(
        val selectedProductId: String
    ) : ProductCardVT() {
        override val stableId: String = "${RateButton::class.simpleName}_$selectedProductId"

        override val viewType: String = "${RateButton::class.simpleName}_type"
    }

    data class DeliveryInfo(
        val id: String,
        val deliveryDate: String,
        val cityName: String,
        val autoDestCount: Int,
        ) :
        ProductCardVT() {
        /**
         * Keyed only by the city name's hash; id, delivery date and count do not enter it, so a
         * new date for the same city keeps the id.
         */
        override val stableId: String = "${DeliveryInfo::class.simpleName}_${cityName.hashCode()}"

        override val viewType: String = "${DeliveryInfo::class.simpleName}_type"
    }

    data class ShelfLifeSpinner(
        val chosenShelfVariant: ShelfVariantProductModel,
        val minPriceForVariants:Double,
    ) :
        ProductCardVT() {
        /**
         * Keyed by the chosen variant's typeKey, so picking another shelf variant gives the row a
         * new id while a minimum price change does not.
         */
        override val stableId: String = "${ShelfLifeSpinner::class.simpleName}_${chosenShelfVariant.typeKey}"

        override val viewType: String = "${ShelfLifeSpinner::class.simpleName}_type"
    }

    data class ProfitableInKit(val selectedProductId: String, val amount:Int, val products: List<ProfitableInKitCarouselModel>, val isLast:Boolean) :
        ProductCardVT() {
        /**
         * Amount, products and isLast are left out, so updates to the carousel keep the same id.
         */
        override val stableId: String = "${ProfitableInKit::class.simpleName}_$selectedProductId"

        override val viewType: String = "${ProfitableInKit::class.simpleName}_type"
    }
}
