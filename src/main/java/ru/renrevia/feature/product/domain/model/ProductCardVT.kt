/*
 * Describes each kind of row on a product card as one subclass of a closed hierarchy, where every
 * subclass holds only the data its row needs. Every subclass answers the same two questions:
 * typeKey names the row kind, and key names one concrete row. Both strings are built once, in the
 * constructor, from the simple class name plus a chosen field. Fields outside that choice, such as
 * flags, lists and prices, change data-class equality but leave the key as it was. So a row can
 * keep its identity while its contents change.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.BadgeModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ReviewInfoModel
import ru.renrevia.feature.core.domain.model.ShortProgressiveDiscountModel
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel
import ru.renrevia.feature.productphoto.domain.model.GalleryMediaContent
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel

/**
 * Sealed, so every subclass lives in this file and a `when` over a ProductCardVT value can be
 * exhaustive without an else branch.
 */
sealed class ProductCardVT {
    // Key shared by all items of the same view type
    abstract fun typeKey(): String
    // Key identifying this particular item
    abstract fun key(): String

    /**
     * Only id feeds the key: two HeaderInfo values with the same id but different rating or badges
     * are unequal under data-class equals yet report the same key().
     */
    data class HeaderInfo(
        val id: String,
        val productName: String,
        val rating: Double,
        val reviewAmount: Int,
        val badgesList: List<BadgeModel>,
        val mediaContent: List<GalleryMediaContent>,
    ) : ProductCardVT() {
        /**
         * Computed once at construction from the final id, so key() is a plain field read. For id
         * "42" this yields "HeaderInfo_42"; copy() runs the primary constructor again, so a copied
         * value gets a freshly built key.
         */
        private val keyValue = "${HeaderInfo::class.simpleName}_$id"
        /**
         * The same string for every HeaderInfo instance, e.g. "HeaderInfo_type", whatever its id.
         */
        private val typeKeyValue = "${HeaderInfo::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    /**
     * The key comes from url alone, so two brand rows with equal url but different name or photo
     * share a key.
     */
    data class BrandPage(val url: String, val name: String, val photo:String) : ProductCardVT() {
        private val keyValue = "${BrandPage::class.simpleName}_$url"
        private val typeKeyValue = "${BrandPage::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }
    }

    /**
     * Keyed by selectedProductId, so a new price or hasIndicationForUse value on the same product
     * keeps the key and changes only equality.
     */
    data class  NotKitProductPrice(
        val selectedProductId: String,
        val price: Double,
        val hasIndicationForUse: Boolean,
    ) : ProductCardVT() {
        private val keyValue = "${NotKitProductPrice::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${NotKitProductPrice::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProductPrice(
        val priceModel: ProductPriceInfoModel,
        val prDiscountModel: ShortProgressiveDiscountModel?,
        val hasShelfVariants: Boolean,
    ) : ProductCardVT() {
        /**
         * Delegates to the primary constructor with no progressive discount and hasShelfVariants
         * false; the key fields below are still initialised because they run as part of the
         * primary constructor.
         */
        constructor(priceModel: ProductPriceInfoModel): this(priceModel, null, false)
        /**
         * Depends on priceModel.id: for id "p1" the key is "ProductPrice_p1". The discount model
         * and the shelf flag never reach the key.
         */
        private val keyValue = "${ProductPrice::class.simpleName}_${priceModel.id}"
        private val typeKeyValue = "${ProductPrice::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ShelfLifeSpinner(
        val chosenShelfVariant: ShelfVariantProductModel,
        val minPriceForVariants: Double,
    ) : ProductCardVT() {
        /**
         * Uses the chosen variant's typeKey, so picking another shelf variant with a different
         * typeKey gives a new key. A change in minPriceForVariants keeps the old one.
         */
        private val keyValue = "${ShelfLifeSpinner::class.simpleName}_${chosenShelfVariant.typeKey}"
        private val typeKeyValue = "${ShelfLifeSpinner::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ShelfLifeVariants(
        val id: String,
        val baseShelLifeModel: ShelfVariantProductModel,
        val discountShelfLifeModels: List<ShelfVariantProductModel>,
    ) : ProductCardVT() {
        /**
         * Keyed by id only; the base and discount shelf-life models may change without changing
         * key().
         */
        private val keyValue = "${ShelfLifeVariants::class.simpleName}_${id}"
        private val typeKeyValue = "${ShelfLifeVariants::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class DeliveryInfo(
        val id: String,
        val deliveryDate: String,
        val cityName: String,
        val autoDestCount: Int,

    ) : ProductCardVT() {
        /**
         * Ignores id and uses the Int hash of cityName, which may be negative, e.g.
         * "DeliveryInfo_-517". A new deliveryDate or autoDestCount keeps the key; a different city
         * changes it.
         */
        private val keyValue = "${DeliveryInfo::class.simpleName}_${cityName.hashCode()}"
        private val typeKeyValue = "${DeliveryInfo::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class FullFeatures(
        val selectedProductId: String,
        val isKit: Boolean,
        val features: List<ProductFullFeatures>,
    ) : ProductCardVT() {
        private val keyValue = "${FullFeatures::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${FullFeatures::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class SmallFeatures(
        val id: String,
        val features: List<ProductSmallFeatures>,
        val isLastElement: Boolean,
    ) : ProductCardVT() {
        private val keyValue = "${SmallFeatures::class.simpleName}_$id"
        private val typeKeyValue = "${SmallFeatures::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class Selector(
        val text: String,
        val valueText: String,
    ) : ProductCardVT() {
        /**
         * Only valueText feeds the key, through its hash; text can change while the key stays
         * fixed.
         */
        private val keyValue = "${Selector::class.simpleName}_${valueText.hashCode()}"
        private val typeKeyValue = "${Selector::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProductVariant(
        val levelModel: PropertyModel,
        val variants: List<ProductVariantModel>,
        val isLastVariant: Boolean,
    ) : ProductCardVT() {
        /**
         * The nested template joins levelModel.name and levelModel.description into one string and
         * hashes it. So the key depends only on that joined text, not on variants or
         * isLastVariant.
         */
        private val keyValue = "${ProductVariant::class.simpleName}_${"${levelModel.name}${levelModel.description}".hashCode()}"
        private val typeKeyValue = "${ProductVariant::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class VariantLevelDescription(
        val propertyModel: PropertyModel,
        val properties: List<PropertyModel>,
    ) : ProductCardVT() {
        /**
         * Same scheme as ProductVariant: the hash of propertyModel.name followed by
         * propertyModel.description. The properties list does not affect the key.
         */
        private val keyValue = "${VariantLevelDescription::class.simpleName}_${"${propertyModel.name}${propertyModel.description}".hashCode()}"
        private val typeKeyValue = "${VariantLevelDescription::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class RateButton(
        val selectedProductId: String,
    ) : ProductCardVT() {
        /**
         * Many subclasses key on selectedProductId alone, but the class-name prefix keeps them
         * apart. For product "p1" this gives "RateButton_p1" versus "EmptyReviews_p1".
         */
        private val keyValue = "${RateButton::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${RateButton::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class EmptyReviews(
        val selectedProductId: String,
        val isLastElement: Boolean,
    ) : ProductCardVT() {
        /**
         * isLastElement is excluded, so moving this row to or from the last position keeps its key
         * and alters only equality.
         */
        private val keyValue = "${EmptyReviews::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${EmptyReviews::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ReviewDisabled(
        val selectedProductId: String,
        val isLastElement: Boolean,
    ) : ProductCardVT() {
        /**
         * Same pattern as EmptyReviews: one key per product, whatever the isLastElement flag is.
         */
        private val keyValue = "${ReviewDisabled::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${ReviewDisabled::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class EmptyReviewsTitle(
        val selectedProductId: String,
    ) : ProductCardVT() {
        /**
         * Keyed by product, so at most one distinct key of this kind exists per selectedProductId.
         */
        private val keyValue = "${EmptyReviewsTitle::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${EmptyReviewsTitle::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    /**
     * isLastElement defaults to false, so callers may omit it. Sort type, sort direction and
     * review info are left out of the key below.
     */
    data class ReviewGeneralInfo(
        val selectedProductId: String,
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
        val reviewGeneralInfo: ReviewInfoModel,
        val isLastElement: Boolean = false,
    ) : ProductCardVT() {
        /**
         * A change of sort order on the same product keeps this key and changes only the data
         * fields.
         */
        private val keyValue = "${ReviewGeneralInfo::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${ReviewGeneralInfo::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ReviewModel(
        val model: ProductReviewModel,
        val isLastReview: Boolean,
    ) : ProductCardVT() {
        /**
         * One key per review, taken from model.id, so several ReviewModel rows for one product
         * stay distinct; isLastReview is not part of it.
         */
        private val keyValue = "${ReviewModel::class.simpleName}_${model.id}"
        private val typeKeyValue = "${ReviewModel::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class AllReviewsBtn(
        val selectedProductId: String,
        val isLastElement: Boolean,
    ) : ProductCardVT() {
        /**
         * Keyed per product; isLastElement does not take part.
         */
        private val keyValue = "${AllReviewsBtn::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${AllReviewsBtn::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ClaimOrganisation(
        val selectedProductId: String,
        val model: ClaimsOrganizationModel,
    ) : ProductCardVT() {
        /**
         * The organisation model is excluded from the key; only the product id and the class
         * prefix form it.
         */
        private val keyValue = "${ClaimOrganisation::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${ClaimOrganisation::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProductBanner(
        val id: String,
        val banners: List<BaseBannerModel>,
    ) : ProductCardVT() {
        /**
         * The banners list is excluded: replacing banners under the same id keeps
         * "ProductBanner_<id>".
         */
        private val keyValue = "${ProductBanner::class.simpleName}_$id"
        private val typeKeyValue = "${ProductBanner::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProductThroughBanner(
        val id: String,
        val banners: List<BaseBannerModel>,
    ) : ProductCardVT() {
        /**
         * Same as ProductBanner, with a different prefix. Equal ids in the two banner kinds
         * therefore still give different keys.
         */
        private val keyValue = "${ProductThroughBanner::class.simpleName}_$id"
        private val typeKeyValue = "${ProductThroughBanner::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class KitProducts(
        val selectedProductId: String,
        val products: List<KitProductModel>,
    ) : ProductCardVT() {
        /**
         * The products list does not influence the key; only selectedProductId does.
         */
        private val keyValue = "${KitProducts::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${KitProducts::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProfitableInKit(
        val selectedProductId: String,
        val amount: Int,
        val products: List<ProfitableInKitCarouselModel>,
        val isLast: Boolean,
    ) : ProductCardVT() {
        /**
         * amount, products and isLast are all outside the key, which stays fixed per product.
         */
        private val keyValue = "${ProfitableInKit::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${ProfitableInKit::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class ProductAnalogs(
        val selectedProductId: String,
        val model: ProductAnalogsModel,
    ) : ProductCardVT() {
        /**
         * Keyed per product; the analogs model is excluded.
         */
        private val keyValue = "${ProductAnalogs::class.simpleName}_$selectedProductId"
        private val typeKeyValue = "${ProductAnalogs::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class VideoDescription(
        val selectedProductId: String,
        val previewUrl: String,
        val isUnFold: Boolean,
    ) : ProductCardVT() {
        /**
         * Combines the product id with the hash of previewUrl, so two videos of one product get
         * separate keys. Toggling isUnFold keeps the key.
         */
        private val keyValue = "${VideoDescription::class.simpleName}_${selectedProductId}_${previewUrl.hashCode()}"
        private val typeKeyValue = "${VideoDescription::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }

        override fun key(): String {
            return keyValue
        }

    }

    data class IndicationsForUse(
        val selectedProductId: String,
        val indicationText: String?,
        val descriptionText: String?,
        val isKit:Boolean
    ) : ProductCardVT() {
        /**
         * indicationText and descriptionText may be null, and neither takes part in the key. isKit
         * is excluded too.
         */
        private val keyValue = "${IndicationsForUse::class.simpleName}_${selectedProductId}"
        private val typeKeyValue = "${IndicationsForUse::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }
        override fun key(): String {
            return keyValue
        }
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
         * Includes the string form of usageInfoType, so one product may carry one usage row per
         * type with distinct keys. Two rows of the same type for one product would share a key.
         */
        private val keyValue = "${ProductUsageInfo::class.simpleName}_${selectedProductId}_${usageInfoType}"
        private val typeKeyValue = "${ProductUsageInfo::class.simpleName}_type"
        override fun typeKey(): String {
            return typeKeyValue
        }
        override fun key(): String {
            return keyValue
        }
    }
}
