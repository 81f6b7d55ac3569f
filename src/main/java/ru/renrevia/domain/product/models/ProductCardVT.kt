/*
 * Defines a closed set of item types, each bundling the display data and click callbacks for one
 * block of a product screen assembled from BaseViewType items. Most subclasses override
 * onComparison with the same pattern: cast both arguments to their own type, return false if
 * either cast fails, then compare a chosen subset of fields. Callback lambdas are never part of
 * these comparisons, so items built with new lambdas but equal compared fields still count as
 * equal. Three subclasses (YouTubePreview, EshopMiddleBannerVT, ProductCreative) add no override
 * and keep BaseViewType's behaviour.
 */
package ru.renrevia.domain.product.models

import kotlinx.coroutines.flow.SharedFlow
import ru.renrevia.base.BaseViewType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.DeliveryInfoModel
import ru.renrevia.domain.core.models.ProgressiveDiscountModel
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.core.models.ShortProductModel
import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.domain.core.models.banners.AdvInfoModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.domain.core.models.adsbanners.AdsBannerModel
import ru.renrevia.domain.adsproductcreative.models.ProductCreativeVT
import ru.renrevia.domain.core.models.productcard.CarouselBlockModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

/**
 * Being sealed, every subclass lives in this file, so a when over ProductCardVT can be exhaustive;
 * adding a block type means adding a class here.
 */
sealed class ProductCardVT : BaseViewType() {

    /** Обложка товара с баннером */
    class HeaderOfProduct(
        val model: HeaderProductModel,
        val isWithBanner:Boolean,
        val onRatingClick: () -> Unit,
        val onImageClick: (Int) -> Unit,
        val onBadgeClick: (type: BadgeDialogType) -> Unit,
        val sendAdvInfoAnalytics: (Int) -> Unit,
        val onDisclaimerClick: () -> Unit
    ) :ProductCardVT() {
        /**
         * Only model is compared; isWithBanner and the callbacks are ignored, so toggling the
         * banner flag alone leaves two headers equal.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldProduct = _oldItem as? HeaderOfProduct?:return false
            val newProduct = _newItem as? HeaderOfProduct?:return false
            return oldProduct.model == newProduct.model
        }
    }

    /**  Описание видео */
    class VideoDesc(
        val previewUrl: String,
        val isUnFold: Boolean,
        val onClick: () -> Unit,
        val onArrowClick: (Boolean) -> Unit,
    ) : ProductCardVT() {
        /**
         * Only previewUrl decides equality: an old item with isUnFold false and a new one with
         * isUnFold true but the same URL give true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldBtn = _oldItem as? VideoDesc ?: return false
            val newBtn = _newItem as? VideoDesc ?: return false
            return oldBtn.previewUrl == newBtn.previewUrl
        }
    }

    /** Скидки по кол-ву, минимальное количество для заказа*/
    class LevelDescription(
        val propertyModel: PropertyModel?,
        val properties: List<PropertyModel>,
    ) : ProductCardVT() {
        /**
         * Compares the single nullable propertyModel, where two nulls count as equal; the
         * properties list is not checked, so items that differ only in that list are equal.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldBtn = _oldItem as? LevelDescription ?: return false
            val newBtn = _newItem as? LevelDescription ?: return false
            return oldBtn.propertyModel == newBtn.propertyModel
        }
    }

    /** Цены для набора товаров */
    class KitProductsVT(
        val selectedProductId: String,
        val listProducts: List<KitProductCardModel>,
        val changeSelectedProduct: (String) -> Unit,
        val openProductCard: (String) -> Unit,
        val openAllProducts: () -> Unit = {}
    ) :ProductCardVT() {
        /** A tap on a set item opens that item's card. */
        fun openNewCard(item: KitProductCardModel) = openProductCard(item.id)

        // Equality rests on listProducts alone, compared element by element with each model's
        // equals; selectedProductId is not compared, so a new selection is seen only if it changes
        // the list models.
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newPrices = _newItem as? KitProductsVT ?:return false
            val oldPrices = _oldItem as? KitProductsVT ?:return false
            return newPrices.listProducts == oldPrices.listProducts
        }
    }

    /** Цены для отдельного товара */
    class PriceVT(
        val model: ProductPriceModel,
        val prDiscModel: ProgressiveDiscountModel? = null,
        val hasShelfVariants: Boolean = false,
        val infoPrDiscClick: ((String) -> Unit)? = null
    ) : ProductCardVT() {
        /**
         * All three fields must match: with the same model and both discount models null,
         * hasShelfVariants false versus true still yields false. infoPrDiscClick is not compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldBtn = _oldItem as? PriceVT ?: return false
            val newBtn = _newItem as? PriceVT ?: return false
            return (oldBtn.model == newBtn.model)
                    && (oldBtn.prDiscModel == newBtn.prDiscModel)
                    && (oldBtn.hasShelfVariants == newBtn.hasShelfVariants)
        }
    }

    /** Цена для отдельного товара */
    class NotKitProductPrice(
        val selectedProductId: String,
        val price: String
    ) : ProductCardVT() {
        /**
         * Compares the formatted price string only; a different selectedProductId with the same
         * price text gives true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newPrices = _newItem as? NotKitProductPrice ?:return false
            val oldPrices = _oldItem as? NotKitProductPrice ?:return false
            return newPrices.price == oldPrices.price
        }
    }

/** Аналоги */
    class AnalogsVT(
        val model: ProductAnalogsModel,
        val addToCartClick: (ShortProductModel) -> Unit,
        val selectProductClick: (ShortProductModel) -> Unit,
        val openProductClick: (ShortProductModel) -> Unit,
        val subscribeClick: (ShortProductModel) -> Unit,
        val unsubscribeClick: (ShortProductModel) -> Unit,
        val goToCart: () -> Unit,
        val onAllShowClick: () -> Unit,
        val onAnalogTitleClick: (AnalogType) -> Unit,
        val onMediaSelected: (ProductMediaContent) -> Unit = {},
        val onAdvInfoClick: (AdvInfoModel) -> Unit = {}
    ) :ProductCardVT() {
        // Equality uses model only; none of the nine callbacks matter.
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newAnalogs = _newItem as? AnalogsVT ?: return false
            val oldAnalogs = _oldItem as? AnalogsVT ?: return false
            return (newAnalogs.model == oldAnalogs.model)
        }

        /** A product's button tap, sent to the callback its state shows. */
        val onClicks: (ShortProductModel) -> Unit
            get() = { product ->
                when {
                    // The branches are checked in order and the first true flag wins, so a product
                    // with both isShowAddToCartButton and isShowSelectButton set triggers
                    // addToCartClick only. If no flag is set, nothing is called.
                    product.isShowAddToCartButton -> addToCartClick(product)
                    product.isShowGoToCartButton -> goToCart()
                    product.isShowSelectButton -> selectProductClick(product)
                    product.isShowSubscribeButton -> subscribeClick(product)
                    product.isShowUnsubscribeButton -> unsubscribeClick(product)
                }
            }
    }

    /** Сроки хранения */
    data class ShelfLifeVariants(
        val baseShelLifeModel: ShelfVariantModel,
        val discountShelfLifeModels: List<ShelfVariantModel>,
    ) : ProductCardVT() {
        /**
         * Both the base variant and the discount list must be equal; the discount lists must match
         * in length, order and element equality, so [a, b] against [b, a] returns false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newShelfLifeModels = _newItem as? ShelfLifeVariants ?: return false
            val oldShelfLifeModels = _oldItem as? ShelfLifeVariants ?: return false
            return newShelfLifeModels.baseShelLifeModel == oldShelfLifeModels.baseShelLifeModel &&
                    newShelfLifeModels.discountShelfLifeModels == oldShelfLifeModels.discountShelfLifeModels
        }
    }

    /** Превью видео YouTube */
    class YouTubePreview(
        val previewUrl: String,
        val onClick: () -> Unit,
    ) : ProductCardVT()

    /** Рекламный баннер в середине карточки */
    class EshopMiddleBannerVT(
        val isKit: Boolean,
        val model: AdsBannerModel,
    ) : ProductCardVT()

    /** Рекламные товары */
    class ProductCreative(val listProducts: List<ProductCreativeVT>) : ProductCardVT()

    /** Карусель баннера */
    data class CarouselBanner(val model: CarouselBlockModel) : ProductCardVT()  {
        /**
         * Equality looks only at banner ids in order, so banners whose text or images changed but
         * kept their ids compare equal.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBanner = _newItem as? CarouselBanner ?:return false
            val oldBanner = _oldItem as? CarouselBanner ?:return false
            // Example: ids [1, 2] against [1, 2] give true, [2, 1] give false, and two empty
            // banner lists give true.
            return oldBanner.model.banners.map { it.id } == newBanner.model.banners.map{it.id}
        }

        /** A banner tap: the banner opens what it links to. */
        val onClicks: (BaseBannerModel) -> Unit get() = { it.onClick() }
    }

    /** Спиннер для выбора срока хранения */
    data class ShelfLifeSpinner(
        val chosenShelfVariant: ShelfVariantModel,
        val minPriceForVariants: Double,
        val onSpinnerClick: () -> Unit
    ) : ProductCardVT() {
        /**
         * Both the chosen variant and the minimum price must match. minPriceForVariants is a
         * non-null Double, so == compares numerically: 0.0 equals -0.0, and a NaN price never
         * equals itself, which makes the result false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBannerSpinner = _newItem as? ShelfLifeSpinner ?: return false
            val oldBannerSpinner = _oldItem as? ShelfLifeSpinner ?: return false
            return (newBannerSpinner.chosenShelfVariant == oldBannerSpinner.chosenShelfVariant) &&
                    (oldBannerSpinner.minPriceForVariants == newBannerSpinner.minPriceForVariants)
        }
    }

    /** Вкладка с отзывами. Общая информация. */
    class ReviewGeneralInfo(
        val selectedProductId: String,
        val info: ReviewInfoModel? = null,
        val reviewsEnabled: Boolean,
        val isOnlyTitleVisible: Boolean = false,
        val isLastElement: Boolean = false,
        val isSortVisible: Boolean,
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
        val navigateToFeedBack: () -> Unit,
        val onSortClick: () -> Unit

    ) : ProductCardVT() {
        /**
         * Every state field except selectedProductId and the two callbacks takes part, so a change
         * of sort type, direction, visibility or last-element flag makes the items differ.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {


            val newInfo = _newItem as? ReviewGeneralInfo ?: return false
            val oldInfo = _oldItem as? ReviewGeneralInfo ?: return false

            // info is nullable; two nulls are equal, while null against a present ReviewInfoModel
            // gives false.
            return (newInfo.info == oldInfo.info) &&
                    (newInfo.reviewsEnabled == oldInfo.reviewsEnabled) &&
                    (newInfo.isOnlyTitleVisible == oldInfo.isOnlyTitleVisible) &&
                    (newInfo.isLastElement == oldInfo.isLastElement) &&
                    (newInfo.isSortVisible == oldInfo.isSortVisible) &&
                    (newInfo.sortType == oldInfo.sortType) &&
                    (newInfo.sortDirection == oldInfo.sortDirection)
        }
    }

    /** Элемент (отзыв целиком) */
    class ReviewItemVT(
        val model: ProductReviewModel,
        val isLastElement: Boolean,
        val deleteReviewClick: (String) -> Unit,
        val editReviewClick: (String) -> Unit,
        val claimReviewClick: (String) -> Unit
    ) : ProductCardVT() {
        /**
         * Compared by model only; isLastElement is left out, so moving a review into or out of
         * last position alone does not make the items differ.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBtn = _newItem as? ReviewItemVT ?: return false
            val oldBtn = _oldItem as? ReviewItemVT ?: return false
            return (newBtn.model == oldBtn.model)
        }
    }

    /** Полный список всех отзывов */
    class AllReviewButtonVT(
        val isLastElement: Boolean,
        val openAllReviewsClick: () -> Unit
    ) : ProductCardVT() {
        /**
         * The only state field is isLastElement, so any two buttons with the same flag are equal
         * regardless of their callback.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBtn = _newItem as? AllReviewButtonVT ?: return false
            val oldBtn = _oldItem as? AllReviewButtonVT ?: return false
            return (newBtn.isLastElement == oldBtn.isLastElement)
        }
    }

    /** У данного товара отсутствуют отзывы */
    class EmptyReviewsVT(
        val selectedProductId: String,
        val isLastElement: Boolean
    ) : ProductCardVT() {
        /**
         * Both the product id and the last-element flag must match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBtn = _newItem as? EmptyReviewsVT ?: return false
            val oldBtn = _oldItem as? EmptyReviewsVT ?: return false
            return (newBtn.selectedProductId == oldBtn.selectedProductId) &&
                    (newBtn.isLastElement == oldBtn.isLastElement)
        }
    }

    /** Кнопка "Оценить товар" */
    class RateButtonVT(
        val selectedProductId: String,
        val rateProductClick: () -> Unit
    ) : ProductCardVT() {
        /**
         * Equal whenever the product id matches; the callback is ignored.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newBtn = _newItem as? RateButtonVT ?: return false
            val oldBtn = _oldItem as? RateButtonVT ?: return false
            return (newBtn.selectedProductId == oldBtn.selectedProductId)
        }
    }

    /** Вкладка "Обзор". Полная версия. */
    class IndicationsForUseVT(
        val selectedProductId: String,
        val indicationText: String?,
        val descriptionText: String?,
        val isKit:Boolean
    ) : ProductCardVT() {
        /**
         * Compares indicationText, which may be null on both sides and then counts as equal, plus
         * selectedProductId. descriptionText and isKit are not compared, so a change in the
         * description alone is not detected.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newIndicationsForUse = _newItem as? IndicationsForUseVT ?: return false
            val oldIndicationsForUse = _oldItem as? IndicationsForUseVT ?: return false
            return (newIndicationsForUse.indicationText == oldIndicationsForUse.indicationText) &&
                    (newIndicationsForUse.selectedProductId == oldIndicationsForUse.selectedProductId)
        }

    }

    /** Активный или скрытый вид списка "Заводы изготовителя" */
    class SelectorVT(
        val text: String,
        val valueText: String,
        val onSelectorClick: () -> Unit,
    ) : ProductCardVT() {
        /**
         * Only the label text is compared; a different valueText under the same label still gives
         * true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newSelector = _newItem as? SelectorVT ?: return false
            val oldSelector = _oldItem as? SelectorVT ?: return false
            return (newSelector.text == oldSelector.text)
        }
    }

    /** Вкладка "Обзор". Полная версия. "О товаре" */
    class FullFeatures(
        val isKit:Boolean,
        val selectedProductId: String,
        val listFeatures: List<FeatureModel>,
        val showDetailsCallback: () -> Unit = {},
    ) : ProductCardVT() {
        // Compares feature titles in order; features whose titles stay the same but whose other
        // fields change are treated as equal, as are two empty lists.
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newFeatures = _newItem as? FullFeatures ?: return false
            val oldFeatures = _oldItem as? FullFeatures ?: return false
            return (oldFeatures.listFeatures.map { it.title } == newFeatures.listFeatures.map { it.title })
        }
    }

    /** Вкладка "Обзор". Полная версия. "Способ применения" */
    class ProductUsageInfo(
        val selectedProductId: String,
        val infoTitle: String,
        val infoAboutUsage: String,
        val isLastInfo: Boolean,
        var isUnFold: Boolean,
        var hasHtmlTags: Boolean,
        val onUsageClick: (isExpanded: Boolean) -> Unit
    ) : ProductCardVT() {
        /**
         * isUnFold is a var and is part of this comparison, so the value set on an instance when
         * it is compared is what counts. hasHtmlTags, though mutable as well, is not compared, and
         * neither are selectedProductId and the callback.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newProductUsageInfo = _newItem as? ProductUsageInfo ?: return false
            val oldProductUsageInfo = _oldItem as? ProductUsageInfo ?: return false
            return (newProductUsageInfo.infoTitle == oldProductUsageInfo.infoTitle) &&
                    (newProductUsageInfo.infoAboutUsage == oldProductUsageInfo.infoAboutUsage) &&
                    (newProductUsageInfo.isLastInfo == oldProductUsageInfo.isLastInfo) &&
                    (newProductUsageInfo.isUnFold == oldProductUsageInfo.isUnFold)
        }
    }

    /** Вкладка "Обзор". Полная версия. "О товаре" (виджеты в 2 колонки)*/
    class SmallFeatures(
        val selectedProductId: String,
        val listFeatures: List<FeatureModel>,
        val isLastElement: Boolean,
        val allFeaturesClick: () -> Unit
    ) : ProductCardVT() {
        /**
         * Compares each feature's infoText in order plus isLastElement; titles and the callback
         * are ignored. Example: infoText lists ["a", "b"] and ["a", "b"] with matching flags give
         * true.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newFeatures = _newItem as? SmallFeatures ?: return false
            val oldFeatures = _oldItem as? SmallFeatures ?: return false
            return (oldFeatures.listFeatures.map { it.infoText } == newFeatures.listFeatures.map { it.infoText }) &&
                    (oldFeatures.isLastElement == newFeatures.isLastElement)
        }
    }

    /** Варианты товара */
    class VariantsVT(
        val variantsList: List<VariantsCardInfoModel>,
        val isLastVariant: Boolean
    ) : ProductCardVT() {
        /**
         * Each entry is reduced to its variantModel before comparing, so fields outside
         * variantModel do not count; list order and isLastVariant must also match.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newVariants = _newItem as? VariantsVT ?: return false
            val oldVariants = _oldItem as? VariantsVT ?: return false
            return (newVariants.variantsList.map { it.variantModel } == oldVariants.variantsList.map { it.variantModel }) &&
                    (oldVariants.isLastVariant == newVariants.isLastVariant)
        }
    }

    /** Вкладка "Рассчитать стоимость зоны доставки" */
    class DeliveryVT(
        val productId: String,
        val model: DeliveryInfoModel,
        val onAutoDestClick: () -> Unit
    ) :ProductCardVT(){
        /**
         * The local names are swapped relative to the parameters, but == on the two models gives
         * the same result in either order, so the outcome is unaffected. productId and the
         * callback are not compared.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldDeliveryModel = (_newItem as? DeliveryVT) ?: return false
            val newDeliveryModel = (_oldItem as? DeliveryVT) ?: return false
            return (oldDeliveryModel.model == newDeliveryModel.model)
        }
    }

    /** Пожаловаться на организацию */
    class ClaimOrganisationVT(
        val productId: String,
        val model: ClaimsOrganizationModel,
        val onCiteClick: (String) -> Unit
    ) : ProductCardVT() {
        /**
         * Equality depends on the claims model only; productId and onCiteClick are ignored.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val newModel = _newItem as? ClaimOrganisationVT ?: return false
            val oldModel = _oldItem as? ClaimOrganisationVT ?: return false
            return oldModel.model == newModel.model
        }
    }

    /** Выгодные предложения в наборе */
    class ProfitableInKit (
        val amountKitsText:String,
        val products: List<ProductKitCarouselModel>,
        val pagerScrollerFlow: SharedFlow<Unit>,
        val onProductClick : (String) ->Unit
    ) : ProductCardVT() {
        /**
         * Compares only the products list; amountKitsText, pagerScrollerFlow and the click
         * callback are not checked, so a new amount text alone does not make the items differ. As
         * in DeliveryVT, the local names are swapped, which does not change the result of ==.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val oldProductsPager = _newItem as? ProfitableInKit ?: return false
            val newProductsPager = _oldItem as? ProfitableInKit ?: return false
            return oldProductsPager.products == newProductsPager.products
        }
    }
}
