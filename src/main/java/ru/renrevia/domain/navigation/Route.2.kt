package ru.renrevia.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.factory.AnalyticsInfoPages

@Serializable
sealed class Route {
    /**
     * Null means the route reports no analytics page, as AllAttributes does.
     */
    abstract val analyticsPage_: AnalyticsInfoPages?

    /**
     * Home - Список товаров
     */
    @Serializable
    data object CatalogRoute : Route()

    /**
     * Просмотр полной информации о продукте.
     * В объект передаются необходимые поля: [ProductCompactInfo.toPayload]
     */
    @Serializable
    class ProductDetailRoute(
        val id: String,
        val name: String,
        val isPrescriptionRequired: Boolean,
        val referrer: String = "",
        val className: String = ProductDetailRoute::class.simpleName ?: "Unknown",
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT_DETAILS
    ) : Route() {
        // The page comes from a constructor argument, so a caller can report a page other than
        // PRODUCT_DETAILS for the same product.
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object FlashSaleRoute : Route()

    @Serializable
    data object CatalogCategoriesRoute : Route()

    @Serializable
    class GoodsByCategoryRoute(
        val groupId: String,
        val query: String?,
        val title: String,
        val className: String = GoodsByCategoryRoute::class.simpleName ?: "Unknown",
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ALL_PRODUCTS_BY_CATEGORY
    ) : Route() {
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object SearchRoute : Route()

    @Serializable
    data object AuthRoute : Route()

    /**
     * Маршрут экрана PIN-кода.
     * [type] исзменяет поведение экрана
     */
    @Serializable
    class PinRoute(
        val type: PinType,
        val className: String = PinRoute::class.simpleName ?: "Unknown",
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PIN_CODE
    ) : Route() {
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object LoyaltyCardRoute : Route()

    @Serializable
    data object FavoritesRoute : Route()

    @Serializable
    data object CartRoute : Route()

    @Serializable
    data object WriteToUsRoute : Route()

    @Serializable
    data object QRScannerRoute : Route()

    @Serializable
    data object SettingsRoute : Route()

    @Serializable
    data object ProfileRoute : Route()

    /**
     * Personal - Все заказы
     */
    @Serializable
    data object UserOrdersRoute : Route()

    /**
     * Personal - Данные заказа
     */
    @Serializable
    class UserOrderRoute(val orderId: String, val deliveryTypeId: String) : Route() {
        /**
         * Only an exact match with DeliveryType.DELIVERY.code reports DELIVERY_ORDER. Any other
         * id, including an empty or unknown one, reports ALL_ORDERS.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = if (deliveryTypeId == DeliveryType.DELIVERY.code) AnalyticsInfoPages.DELIVERY_ORDER else AnalyticsInfoPages.ALL_ORDERS
    }

    @Serializable
    data object PrescriptionGoodsRoute : Route()

    @Serializable
    data object LinksRoute : Route()

    @Serializable
    data object RenreviaMapRoute : Route()

    @Serializable
    data object NewGoodsRoute : Route()

    @Serializable
    class UserStoriesRoute(val position: Int) : Route()

    @Serializable
    class UserStoryRoute(val position: Int) : Route()

    @Serializable
    data object EnhancementProgramRoute : Route()

    @Serializable
    data object GenericsRoute : Route()

    @Serializable
    object AllAttributes: Route() {
        /**
         * A plain object rather than a data object, so its toString is the default one, not the
         * bare name.
         */
        override val analyticsPage_: AnalyticsInfoPages?
            get() = null
    }

    /**
     * @param brandName Название бренда
     */
    @Serializable
    data class AllBrandProducts(
        val brandUrl: String,
        val brandName: String
    ) : Route() {
        /**
         * Declared in the body, not the constructor, so className and analyticsPage are left out
         * of equals, hashCode, copy and toString. Two routes with the same brandUrl and brandName
         * are equal, and these values are always fixed.
         */
        val className: String = AllBrandProducts::class.simpleName ?: "Unknown"
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BRAND

        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object AllRecommendationGoods : Route() {
        override val analyticsPage_: AnalyticsInfoPages
            get() = AnalyticsInfoPages.ALL_RECOMMENDATIONS
    }

    /**
     * Экран всех аналог
     * @param productId Идентификатор товара
     * @param productName Название/заголовок страницы
     */
    @Serializable
    data class AnalogsGoods(
        val productId: String,
        val productName: String
    ) : Route() {
        /**
         * As in AllBrandProducts, these body properties are fixed and are not part of data-class
         * equality or copy.
         */
        val className: String = AnalogsGoods::class.simpleName ?: "Unknown"
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ANALOGS

        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    /**
     * Список всех отзовов на товар
     */
    @Serializable
    data class AllReviews(
        val productId: String,
        val type: PriceAndRestType,
        val typeKey: String?
    ) : Route() {
        /**
         * As in AllBrandProducts, these body properties are fixed and are not part of data-class
         * equality or copy.
         */
        val className: String = AllReviews::class.simpleName ?: "Unknown"
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ALL_PRODUCT_REVIEWS

        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object DeliveryAddressesRoute : Route()

    @Serializable
    data object PrivacyPolicyRoute : Route()

    @Serializable
    data object CookiePolicyRoute : Route()

    @Serializable
    data object CheckoutRoute : Route()

    @Serializable
    class CheckoutResultRoute(val orderId: String, val orderNumber: String?) : Route() {
        /**
         * The page is always CHECKOUT, whether or not orderNumber is null.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = AnalyticsInfoPages.CHECKOUT

    }

    /**
     * A plain class, not a data class, so two instances with identical fields are not equal.
     */
    @Serializable
    class PaymentWebRoute(
        val orderId: String,
        val payWebPageUrl: String,
        val referrer: String,
        val className: String = PaymentWebRoute::class.simpleName ?: "Unknown",
        val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DELIVERY_PAYMENT
    ) : Route() {
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object DeliveryTypeRoute : Route() {
        override val analyticsPage_: AnalyticsInfoPages
            get() = AnalyticsInfoPages.DELIVERY
    }
}
