/*
 * Defines every navigation destination as a subclass of one sealed, serializable Route. Screens
 * that need no input are objects; screens that need input are data or plain classes whose
 * properties carry the arguments. A route reports its analytics page in two ways. analyticsPage is
 * fixed, passed in or assignable. analyticsPage_ returns analyticsPage unless overridden, and some
 * routes override it to report a page while analyticsPage stays null. Equality follows the kind of
 * class: data classes compare primary constructor properties only, plain classes compare by
 * identity, and several plain classes override equals, hashCode and toString by hand. Callers such
 * as ActionDetailViewModel build routes and pass them to CommonNavigator.navigate.
 */
package ru.renrevia.feature.core.domain.navigation

import kotlinx.serialization.Serializable
import ru.renrevia.feature.addtofavgoods.domain.model.AddToFavListButtonStateEnum
import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.data.model.GenderEnum
import ru.renrevia.feature.core.data.model.OrderStatusEnum
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BadgeDialogType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.feature.settings.domain.model.BotType
import ru.renrevia.utils.managers.statictext.StaticTextEnum

/**
 * Serialized polymorphically, so each subclass is encoded under its serial name, which by default
 * is its fully qualified name; renaming or moving a subclass changes the encoded route.
 */
// Navigation destinations, each carrying its own screen data and analytics page.
@Serializable
sealed class Route : NavKeyMarker {
    companion object {
    }

    /**
     * Null means the route reports no analytics page.
     * Constructor-based routes take this as a parameter, so callers can override the default page.
     * Nullable so a route can start without a page and have one assigned later.
     */
    open val analyticsPage: AnalyticsInfoPages?
        get() = null

    /**
     * AllRecommendationGoods, CheckoutResultRoute and DeliveryTypeRoute override only this getter.
     * For them analyticsPage stays null while this returns a page. ProductDetailRoute and similar
     * routes override it just to narrow the type to non-null.
     */
    open val analyticsPage_: AnalyticsInfoPages?
        get() = analyticsPage

    /**
     * ActionDetailViewModel passes discountUrl to getDiscountInfo. Two ActionDetail routes are
     * equal when their urls match, because className and analyticsPage are declared in the body.
     */
    @Serializable
    data class ActionDetail(
        val discountUrl: String
    ) : Route() {
        /**
         * Holds the simple class name, here "ActionDetail". The same pattern appears in most
         * routes below.
         */
        val className: String = ActionDetail::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ACTIONS
    }

    /**
     * As a data object it has a single instance, and its toString is the plain name "ActionsList".
     */
    @Serializable
    data object ActionsList : Route() {
        val className: String = ActionsList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.LIST_PROMOTIONS
    }

    /**
     * ActionDetailViewModel builds this route in two ways: from the promotion's advModel title and
     * subTitle, and from an ad's advertiser and token, with empty strings for nulls. In both cases
     * bannerId is null.
     */
    @Serializable
    data class AdvInfo(
        val title: String,
        val subTitle: String,
        val bannerId: String? = null
    ) : Route() {
        val className: String = AdvInfo::class.simpleName ?: "Unknown"
        /**
         * A var overriding the base val, so the page can be assigned after construction. Because
         * it sits in the body, assigning it does not change equality or hashCode.
         */
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object AboutUs : Route() {
        val className: String = AboutUs::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ABOUT_US
    }

    /**
     * Both btnState and listId take part in equality. The page is always FAVORITES_LIST.
     */
    @Serializable
    data class AddGoodsToFavList(
        val btnState: AddToFavListButtonStateEnum,
        val listId: String
    ) : Route() {
        val className: String = AddGoodsToFavList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }

    @Serializable
    data object AddProductToFavList : Route() {
        val className: String = AddProductToFavList::class.simpleName ?: "Unknown"
        /**
         * Explicitly null, which matches the base getter, so this route reports no page through
         * either property.
         */
        override val analyticsPage: AnalyticsInfoPages? = null
    }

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
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT_DETAILS
    ) : Route() {
        /**
         * Returns the constructor's analyticsPage, which defaults to PRODUCT_DETAILS, a page with
         * an empty path. The class is plain and does not override equals, so two
         * ProductDetailRoute instances with equal fields are still not equal.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    /**
     * Like CatalogRoute, this and the other bodiless routes from here through GenericsRoute
     * inherit the null analyticsPage and have no className.
     */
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
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ALL_PRODUCTS_BY_CATEGORY
    ) : Route() {
        /**
         * The default page is ALL_PRODUCTS_BY_CATEGORY, and query may be null. The class is plain
         * without equals, so equality is by identity.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object SearchRoute : Route()

    @Serializable
    data object AuthRoute : Route()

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

    @Serializable
    data object PrescriptionGoodsRoute : Route()

    @Serializable
    data object LinksRoute : Route()

    @Serializable
    data object RenreviaMapRoute : Route()

    @Serializable
    data object NewGoodsRoute : Route()

    /**
     * A plain class with only position and no equals, so two routes for the same position are
     * different objects to any equality check.
     */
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
         * Returns null, the same as the base getter. As a plain object rather than a data object,
         * its toString is the default class-and-hash text.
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
        val className: String = AllBrandProducts::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BRAND

        /**
         * Narrows analyticsPage_ to the non-null BRAND. Both brandUrl and brandName take part in
         * equality.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object AllRecommendationGoods : Route() {
        /**
         * analyticsPage is not overridden and stays null, so only readers of analyticsPage_ see
         * ALL_RECOMMENDATIONS.
         */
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
        val className: String = AnalogsGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ANALOGS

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
        val className: String = AllReviews::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ALL_PRODUCT_REVIEWS

        /**
         * Equality covers productId, type and typeKey; a null typeKey equals only another null
         * typeKey.
         */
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
         * Reports CHECKOUT, whose path is empty, only through analyticsPage_. orderNumber may be
         * null. As a plain class without equals, equality is by identity.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = AnalyticsInfoPages.CHECKOUT

    }

    @Serializable
    class PaymentWebRoute(
        val orderId: String,
        val payWebPageUrl: String,
        val referrer: String,
        val className: String = PaymentWebRoute::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DELIVERY_PAYMENT
    ) : Route() {
        /**
         * The page defaults to DELIVERY_PAYMENT but can be passed in. The plain class has no
         * equals, so equality is by identity.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = analyticsPage
    }

    @Serializable
    data object DeliveryTypeRoute : Route() {
        /**
         * analyticsPage stays null; the DELIVERY page is reported only through analyticsPage_.
         */
        override val analyticsPage_: AnalyticsInfoPages
            get() = AnalyticsInfoPages.DELIVERY
    }

    @Serializable
    data object Renrevia : Route() {
        /**
         * MAIN_PAGE has the path "/", which UNKNOWN shares.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MAIN_PAGE
        val className: String = Renrevia::class.simpleName ?: "Unknown"
    }

    @Serializable
    class AutoDestInfo(
        val autoDestId: String,
        val isShowButtonReview: Boolean = false,
        val className: String = AutoDestInfo::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PHARMACY
    ) : Route() {
        /**
         * Compares only autoDestId and isShowButtonReview. className and analyticsPage are
         * constructor parameters but are left out, so two routes that differ only in analyticsPage
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoDestInfo) return false
            return autoDestId == other.autoDestId && isShowButtonReview == other.isShowButtonReview
        }

        override fun hashCode(): Int {
            // Uses the same two fields as equals. For autoDestId "a" and isShowButtonReview true
            // on the JVM: 31 × 97 + 1231 = 4238.
            var result = autoDestId.hashCode()
            result = 31 * result + isShowButtonReview.hashCode()
            return result
        }

        /**
         * Leaves out className and analyticsPage, matching equals.
         */
        override fun toString(): String {
            return "AutoDestInfo(autoDestId=$autoDestId, isShowButtonReview=$isShowButtonReview)"
        }
    }

    @Serializable
    data object AuthPhone: Route() {
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.AUTH
        val className: String = AuthPhone::class.simpleName ?: "Unknown"
    }

    @Serializable
    class AuthPassword(
        val phone: String,
        val className: String = AuthPassword::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.AUTH
    ): Route() {
        /**
         * Equality depends on phone alone; className and analyticsPage are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthPassword) return false

            return phone == other.phone
        }

        /**
         * Built from phone only, consistent with equals.
         */
        override fun hashCode(): Int {
            return phone.hashCode()
        }

        override fun toString(): String {
            return "AuthPassword(phone=$phone)"
        }
    }


    @Serializable
    class Article(
        val url: String,
        val className: String = Article::class.simpleName ?: "Unknown",
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    ) : Route() {
        /**
         * Equality depends on url alone; analyticsPage defaults to WEB_VIEW and is ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Article) return false

            return url == other.url
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "Article(url=$url)"
        }
    }

    @Serializable
    class AutoDestPhotoGallery(
        /**
         * Currently visible position
         */
        val currentPosition: Int
    ) : Route() {

        val className: String = AutoDestPhotoGallery::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * Compares only currentPosition. analyticsPage is a var in the body and is ignored, so
         * assigning a page does not change equality.
         */
        override fun equals(other: Any?): Boolean {
            return other is AutoDestPhotoGallery &&
                this.currentPosition == other.currentPosition
        }

        override fun hashCode(): Int {
            return currentPosition.hashCode()
        }

        override fun toString(): String {
            return "AutoDestPhotoGallery(currentPosition=$currentPosition)"
        }
    }

    @Serializable
    class BadgeInfo(
        val type: BadgeDialogType
    ) : Route() {

        val className: String = BadgeInfo::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * Equality depends on type alone; the assignable analyticsPage is ignored.
         */
        override fun equals(other: Any?): Boolean {
            return other is BadgeInfo &&
                this.type == other.type
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

        override fun toString(): String {
            return "BadgeInfo(type=$type)"
        }
    }

    @Serializable
    data object BoughtBefore : Route() {

        /**
         * A getter returning BOUGHT_BEFORE each time. className is private here, unlike the public
         * className of the other routes.
         */
        override val analyticsPage: AnalyticsInfoPages
            get() = AnalyticsInfoPages.BOUGHT_BEFORE
        private val className = this::class.simpleName ?: "Unknown"
    }

    @Serializable
    class BrandInfoGoods(
        val brandUrl: String,

        val brandPageId: String? = null,

        val filterParam: String? = null,

        val profitParam: Boolean = false,

        val priceParam: Boolean = false
    ) : Route() {

        val className: String = BrandInfoGoods::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BRAND

        /**
         * Compares all five constructor properties. Nullable ids and filters match only when both
         * are null or both are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            return other is BrandInfoGoods && this.brandUrl == other.brandUrl &&
                this.brandPageId == other.brandPageId &&
                this.filterParam == other.filterParam &&
                this.profitParam == other.profitParam &&
                this.priceParam == other.priceParam
        }

        /**
         * The nested form gives the same value as a running 31 × result + next chain. A null
         * brandPageId or filterParam contributes 0.
         */
        override fun hashCode(): Int {
            return (((brandUrl.hashCode() * 31 +
                (brandPageId?.hashCode() ?: 0)) * 31 +
                (filterParam?.hashCode() ?: 0)) * 31 +
                profitParam.hashCode()) * 31 +
                priceParam.hashCode()
        }

        override fun toString(): String {
            return "BrandInfoGoods(brandUrl=$brandUrl, brandPageId=$brandPageId, filterParam=$filterParam, profitParam=$profitParam, priceParam=$priceParam)"
        }
    }

    @Serializable
    data class BuyTogetherGoods(
        val productId: String
    ) : Route() {
        /**
         * Equality depends on productId only; the page is BUY_TOGETHER.
         */
        val className: String = BuyTogetherGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.BUY_TOGETHER
    }

    /**
     * phone may be null. The page starts as null and can be assigned later.
     */
    @Serializable
    data class CallUs(
        val phone: String?
    ) : Route() {
        val className: String = CallUs::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Cart : Route() {
        /**
         * ActionDetailViewModel navigates here on OpenCartClick; the page is CART.
         */
        val className: String = Cart::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CART
    }

    @Serializable
    data object CartMerged : Route() {
        val className: String = CartMerged::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Only categoryUrl is required. uid and categoryName default to null and still take part in
     * equality.
     */
    @Serializable
    data class CategoryAdditional(
        val categoryUrl: String,
        val uid: String? = null,
        val categoryName: String? = null
    ) : Route() {
        val className: String = CategoryAdditional::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY
    }

    @Serializable
    data object CategoryList : Route() {
        val className: String = CategoryList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY_LIST
    }

    @Serializable
    data object Charity : Route() {
        /**
         * Without an elvis fallback, className is inferred as String?. analyticsPage is inferred
         * as the non-null AnalyticsInfoPages.
         */
        val className = this::class.simpleName
        override val analyticsPage = AnalyticsInfoPages.CHARITY
    }

    @Serializable
    data class ChangePhoneOldPassword(
        val phoneNumber: String
    ) : Route() {
        /**
         * ChangePhoneOldPassword, ChangePhoneVerificationCode, ChangePhoneSuccess, ProfileEdit and
         * ChangePassword all report EDIT_USER_INFO.
         */
        val className: String = ChangePhoneOldPassword::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ChangePhoneVerificationCode(
        val phoneNumber: String
    ) : Route() {
        val className: String = ChangePhoneVerificationCode::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ChangePhoneSuccess(
        val phoneNumber: String
    ) : Route() {
        val className: String = ChangePhoneSuccess::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ClaimAdv(
        val bannerId: String
    ) : Route() {
        val className: String = ClaimAdv::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class CreateNewList(
        val isGoodsEmpty: Boolean
    ) : Route() {
        val className: String = CreateNewList::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Only orderId and orderNum are required; plannedShippedDate and giftLink may be null.
     */
    @Serializable
    data class CreatedOrderInfo(
        val orderId: String,
        val orderNum: String,
        val plannedShippedDate: String?,
        val giftLink: String?
    ) : Route() {
        val className: String = CreatedOrderInfo::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ConfirmOrder: Route() {
        val className: String = ConfirmOrder::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ORDER_CHECKOUT
    }

    @Serializable
    data object ContactsList: Route() {
        val className: String = ContactsList::class.simpleName ?: "Unknown"
        /**
         * A getter returning null, so no page is reported.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object CutPrice: Route() {
        val className: String = CutPrice::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CUT_PRICE
    }

    @Serializable
    data class DeleteReview(
        val reviewId: String,
        val type: ReviewType,
        val openingSourceKey: String,
    ) : Route() {
        // Declared in the body so that equals, hashCode and toString leave them out.
        val className: String = DeleteReview::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object DeleteUser : Route() {
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object DeleteUserEmail : Route() {
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object Discounts : Route() {
        /**
         * A getter returning MAIN_DISCOUNTS, a page that has no apiPath.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = AnalyticsInfoPages.MAIN_DISCOUNTS
    }

    /**
     * Both ids default to null, so DetailOrderInfo() is a valid route and equals any other route
     * built with no arguments.
     */
    @Serializable
    data class DetailOrderInfo(
        val id: String? = null,
        val archiveOrderId: String? = null,
    ) : Route() {
        // Declared in the body so that equals, hashCode and toString leave them out.
        val className: String = DetailOrderInfo::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ORDER_INFO
    }

    @Serializable
    data object Feedback : Route() {
        val className: String = Feedback::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_LIST
    }
    @Serializable
    data class FeedbackAttachmentGallery(val currentPosition: Int) : Route() {
        val className: String = FeedbackAttachmentGallery::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }
    @Serializable
    data object FavoritesMain : Route(){
        val className: String = FavoritesMain::class.simpleName ?: "Unknown"

        /**
         * FavoritesMain, FavoritesList and AddGoodsToFavList all report FAVORITES_LIST.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }
    @Serializable
    data class FavoritesList(val favoriteListId: String, val name: String, val showAddGoods: Boolean = false):Route() {
        val className: String = FavoritesList::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FAVORITES_LIST
    }

    @Serializable
    data class EditFavListName(val listId: String, val listName: String):Route() {
        val className: String = EditFavListName::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /*-----------------EXPERT-FEEDBACK--------------*/

    @Serializable
    data class FeedbackChat(
        val chatUid: String
    ) : Route() {
        val className: String = FeedbackChat::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_DETAIL
    }

    /**
     * isNavigateFromFeedbackList defaults to false. The page is FEEDBACK_HELP.
     */
    @Serializable
    data class FeedbackHelp(
        val isNavigateFromFeedbackList: Boolean = false
    ) : Route() {
        val className: String = FeedbackHelp::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_HELP
    }

    @Serializable
    data object FeedbackIdea: Route(){
        val className: String = FeedbackIdea::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.FEEDBACK_IDEA
    }

    /*-----------------GENDER-BIRTHDAY-BEGGAR-------*/

    @Serializable
    data object GenderBirthdayBeggar : Route() {
        val className: String = GenderBirthdayBeggar::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /*-----------------FLOCKTORY-GIFT---------------*/

    @Serializable
    data class FlocktoryGift(
        val link: String,
        val needToShowSurvey: Boolean
    ) : Route() {
        val className: String = FlocktoryGift::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }


    /*-----------------FUND-------------------------*/

    @Serializable
    data object Fund : Route(){
        val className: String = Fund::class.simpleName ?: "Unknown"
        /**
         * Fund reports WEB_VIEW, the same page as Article and StaticText.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    }

    /*-----------------GONE-------------------------*/

    @Serializable
    data object Gone : Route() {
        val className: String = Gone::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /*-----------------GOODS-DOP-VITS---------------*/

    @Serializable
    data object GoodsDopVits : Route(){
        val className: String = GoodsDopVits::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DOP_VITS
    }

    /**
     * A plain object, not a data object: its toString is the default class-and-hash text, and
     * className is a nullable String.
     */
    @Serializable
    object HowGetVitsNow : Route() {
        val className = HowGetVitsNow::class.simpleName
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object MyVitamins : Route() {

        val className = MyVitamins::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_VITS_ROOT
    }

    @Serializable
    data object MyVitsOrderInfo: Route() {
        val className = MyVitsOrderInfo::class.simpleName
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Onboarding: Route() {
        val className = Onboarding::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.ONBOARDING
    }

    @Serializable
    data object GoodsWithDiscount: Route() {
        val className = GoodsWithDiscount::class.simpleName
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.DISCOUNT_GOODS
    }

    /**
     * Also a plain object with the default toString, and it reports no page.
     */
    @Serializable
    object MonthlyPromocode: Route() {
        val className = MonthlyPromocode::class.simpleName

        override val analyticsPage: AnalyticsInfoPages? = null
    }
    /**
     * place carries an analytics page as route data. It is separate from analyticsPage, which
     * starts as null.
     */
    @Serializable
    data class MayBeInteresting(
        val place: AnalyticsInfoPages
    ): Route(){
        val className: String = MayBeInteresting::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? =null
    }

    @Serializable
    data object InviteFriends: Route() {
        val className = InviteFriends::class.simpleName

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.INVITE_FRIEND
    }

    @Serializable
    data object NotificationsHistory: Route() {
        val className = NotificationsHistory::class.simpleName

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.NOTIFICATIONS_LIST
    }

    /**
     * name defaults to null; the page is MINI_SHOPS.
     */
    @Serializable
    data class MiniShopGoods(
        val categoryUrl: String,
        val name: String? = null
    ): Route() {
        val className: String = MiniShopGoods::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MINI_SHOPS
    }

    @Serializable()
    data class OrderSurvey(
        val orderNum: String
    ): Route() {
        val className: String = OrderSurvey::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable()
    data object OrdersList: Route(){
        /**
         * OrdersList and OrdersArchive both report USER_HISTORY.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_HISTORY
        val className: String = OrdersList::class.simpleName ?: "Unknown"
    }

    @Serializable()
    data object OrdersArchive: Route(){
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.USER_HISTORY
        val className: String = OrdersArchive::class.simpleName ?: "Unknown"
    }

    /**
     * rating defaults to 0 and the text fields to null. openingSourceKey has no default and must
     * be supplied.
     */
    @Serializable()
    data class PharmacyReview(
        val autoDestId: String,
        val rating: Int = 0,
        val textReview: String? = null,
        val reviewId: String? = null,
        val isStartAppReview: Boolean = false,
        val openingSourceKey: String
    ): Route() {
        val className: String = PharmacyReview::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    class PrDiscount(
        val productId: String,
    ) : Route() {

        val className: String = PrDiscount::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        /**
         * Equality depends on productId alone; the assignable analyticsPage is ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PrDiscount) return false

            if (productId != other.productId) return false

            return true
        }

        override fun hashCode(): Int {
            return productId.hashCode()
        }

        override fun toString(): String {
            return "PrDiscount(productId=$productId)"
        }


    }

    /**
     * pageType records the page the card was opened from, while analyticsPage is always PRODUCT.
     * ActionDetailViewModel passes ACTIONS, the productPairs index and the model's indexType.
     */
    @Serializable
    class ProductCard(
        val id: String? = null,
        val groupId: String? = null,
        val isSingleSearch: Boolean = false,
        val pageType: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT,
        val pageTypeAddParam: String? = null,

        val placeType: String? = null,
        val index: Int = 0,

        val type: PriceAndRestType = PriceAndRestType.Base,
        val typeKey: String? = null,
        val indexType: String? = null,
    ) : Route() {

        val className: String = ProductCard::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PRODUCT

        /**
         * Compares all ten constructor properties one by one, so the same product opened from two
         * pages or two positions gives unequal routes. className and analyticsPage are left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductCard) return false

            if (id != other.id) return false
            if (groupId != other.groupId) return false
            if (isSingleSearch != other.isSingleSearch) return false
            if (pageType != other.pageType) return false
            if (pageTypeAddParam != other.pageTypeAddParam) return false

            if (placeType != other.placeType) return false
            if (index != other.index) return false

            if (type != other.type) return false
            if (typeKey != other.typeKey) return false
            if (indexType != other.indexType) return false

            return true
        }

        /**
         * Folds the same ten properties in the same order as equals, with 0 for each null.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (groupId?.hashCode() ?: 0)
            result = 31 * result + isSingleSearch.hashCode()
            result = 31 * result + pageType.hashCode()
            result = 31 * result + (pageTypeAddParam?.hashCode() ?: 0)

            result = 31 * result + (placeType?.hashCode() ?: 0)
            result = 31 * result + index.hashCode()

            result = 31 * result + type.hashCode()
            result = 31 * result + (typeKey?.hashCode() ?: 0)
            result = 31 * result + (indexType?.hashCode() ?: 0)

            return result
        }

        /**
         * Prints every constructor property but not className or analyticsPage.
         */
        override fun toString(): String {
            return "ProductCard(" +
                    "id=$id, " +
                    "groupId=$groupId, " +
                    "isSingleSearch=$isSingleSearch, " +
                    "pageType=$pageType, " +
                    "pageTypeAddParam=$pageTypeAddParam, " +
                    "placeType=$placeType, " +
                    "index=$index, " +
                    "type=$type, " +
                    "typeKey=$typeKey, " +
                    "indexType=$indexType)"
        }


    }

    /**
     * place and additionalParam are route data; analyticsPage starts as null and can be assigned.
     */
    @Serializable
    data class ProductFavoriteVariants(
        val id: String,
        val index: Int,
        val place: AnalyticsInfoPages,
        val additionalParam: String?,
    ) : Route() {

        val className: String = ProductFavoriteVariants::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Only openingSourceKey is required; every flag defaults to false and takes part in equality.
     */
    @Serializable
    data class ProductFilters(
        val openingSourceKey: String,
        val ignoreWithProfitFilter: Boolean = false,
        val ignorePromoVitsFilter: Boolean = false,
        val ignoreCutPriceFilter: Boolean = false,
        val profitParam: Boolean = false,
        val priceParam: Boolean = false,
        val promoParam: Boolean = false,
        val cutPriceParam: Boolean = false,
    ) : Route() {

        val className: String = ProductFilters::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ProductPhotoDisclaimer : Route() {

        override val analyticsPage: AnalyticsInfoPages?
            get() = null

        val className: String = ProductPhotoDisclaimer::class.simpleName ?: "Unknown"
    }

    @Serializable
    data class ProductSelector(
            val selectedProductId: String
    ) : Route() {
        val className: String = ProductSelector::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class ProductReviewSort(
            val sortType: ProductReviewSortType,
            val sortDirection: ProductReviewSortDirection,
            val openingSourceKey: String
    ) : Route() {
        val className: String = ProductReviewSort::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class ProductPhotoGallery(
            val currentPosition: Int
    ) : Route() {
        val className: String = ProductPhotoGallery::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    /**
     * ActionDetailViewModel builds this route with its currentSort and its own toString() as
     * openingSourceKey. Its EventBus collector then matches ProductSortTypeChanged.sourceKey
     * against that same string.
     */
    @Serializable
    data class ProductSort(
        val sortType: ProductSortType,
        val openingSourceKey: String
    ) : Route() {
        val className: String = ProductSort::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class ProvideEmailSuccess(
        val email: String
    ) : Route() {
        val className: String = ProvideEmailSuccess::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    class Questionnaire(
        val questionnaireId: String
    ) : Route() {
        /**
         * The class is plain without equals, so two Questionnaire routes for the same id are not
         * equal.
         */
        val className: String = Questionnaire::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object Profile : Route() {
        val className: String = Profile::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.PROFILE
    }

    @Serializable
    data object ProfileEdit : Route() {
        val className: String = ProfileEdit::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data object ProvideEmail : Route() {
        val className: String = ProvideEmail::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * className and analyticsPage are constructor parameters here, and analyticsPage is a var
     * parameter overriding the base val. The class is plain without equals, so equality is by
     * identity.
     */
    @Serializable
    class QuestionnairePreview(val questionnaireId: String, val question: String,
                               val className: String = QuestionnairePreview::class.simpleName?:"Unknown",
                               override var analyticsPage: AnalyticsInfoPages? = null,): Route(){
    }

    @Serializable
    data class RatePharmacy(val autoDestId: String, val totalOrderSum: Double, val orderId: String): Route()
{
        // Kept out of the primary constructor so equals/hashCode/toString ignore them.
        val className: String = RatePharmacy::class.simpleName?:"Unknown"
        override val analyticsPage: AnalyticsInfoPages? = null
}

    @Serializable
    data class ReceiveOrder(val orderId: String, val vitsAmount: Int, val plannedVitaminsCredited: String): Route(){
        // Kept out of the primary constructor so equals/hashCode/toString ignore them.
        val className: String = ReceiveOrder::class.simpleName?:"Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * All four properties are required, and isCodeEntered takes part in equality.
     */
    @Serializable
    data class ReceivedOrder(
        val orderId: String,
        val vitsAmount: Int,
        val isCodeEntered: Boolean,
        val plannedVitaminsCredited: String
    ) : Route() {
        val className: String = ReceivedOrder::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null
    }

    // Экран отзыва на товар
    @Serializable
    data class ReviewProduct(
        val reviewId: String = "",
        val rating: Int = 0,
        val reviewText: String = "",
        val itemId: String? = null,
        val openingSourceKey: String,
    ) : Route() {
        val className: String = ReviewProduct::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    object SelectCity : Route() {
        init {
            SelectCity::class.simpleName
        }

        /**
         * A getter returning null. As a plain object, its toString is the default class-and-hash
         * text.
         */
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class SelectUserBirthday(
        val birthday: String?,
        val gender: GenderEnum,
        val userName: String
    ) : Route() {
        val className: String = SelectUserBirthday::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * pageType is a plain String, not an AnalyticsInfoPages value. query may be null.
     */
    @Serializable
    data class SearchHistory(
        val query: String? = null,
        val withNavigation: Boolean,
        val pageType: String
    ) : Route() {
        val className: String = SearchHistory::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Only query is required; the filters and the two flags have defaults. The page is SEARCH.
     */
    @Serializable
    data class Search(
        val query: String,
        val filters: String? = null,
        val withProfit: Boolean = false,
        val withPrice: Boolean = false
    ) : Route() {
        val className: String = Search::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SEARCH
    }

    @Serializable
    data object SelectVitamins: Route()
    {
        val className: String = SelectVitamins::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class SelectUserGender(val gender: GenderEnum, val userName: String, val birthday: String?): Route()
    {
        val className: String = SelectUserGender::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class SelectedAutoDests(val autoDestId: String?, val cityId: String, val prepositionalCityName: String): Route()
    {
        val className: String = SelectedAutoDests::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data class SendClaim(val reviewId: String, val type: ClaimType): Route()
    {
        val className: String = SendClaim::class.simpleName ?: "Unknown"

        override var analyticsPage: AnalyticsInfoPages? = null

        companion object
    }

    @Serializable
    data object Settings: Route()
    {
        val className: String = Settings::class.simpleName ?: "Unknown"

        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SETTINGS
    }

    /**
     * categoryUrl is nullable but has no default, so callers must pass it, even as null.
     * profitParam and priceParam are nullable Booleans defaulting to null.
     */
    @Serializable
    data class SubcategoryGoods(
        val categoryName: String? = null,
        val categoryUrl : String?,
        val filterParam : String? = null,
        val profitParam : Boolean? = null,
        val priceParam : Boolean? = null
    ) : Route() {
        val className: String = SubcategoryGoods::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.CATEGORY
    }

    @Serializable
    data class ShareCart(
        val key : String
    ) : Route() {
        val className: String = ShareCart::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ShelfLifeVariant : Route() {
        val className: String = ShelfLifeVariant::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    /**
     * StaticText reports WEB_VIEW, whatever type is passed.
     */
    @Serializable
    data class StaticText(
        val type: StaticTextEnum
    ) : Route() {
        val className: String = StaticText::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.WEB_VIEW
    }

    @Serializable
    data object SurveyDialog : Route() {
        val className: String = SurveyDialog::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object SurveySuccess : Route() {
        val className: String = SurveySuccess::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class VendorSearch(
        val vendor: String
    ) : Route() {
        val className: String = VendorSearch::class.simpleName ?: "Unknown"
        /**
         * The page is SEARCH_VENDOR; equality depends on vendor only.
         */
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.SEARCH_VENDOR
    }

    @Serializable
    data object VitaminsWipe : Route() {
        val className: String = VitaminsWipe::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data object WaitListGoods : Route() {
        val className: String = WaitListGoods::class.simpleName ?: "Unknown"
        /**
         * Declared nullable but always set to WAIT_LIST.
         */
        override val analyticsPage: AnalyticsInfoPages? = AnalyticsInfoPages.WAIT_LIST
    }

    @Serializable
    data object Weekends : Route() {
        val className: String = Weekends::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages?
            get() = null
    }

    @Serializable
    data class YandexMap(
        val isBackButtonVisible: Boolean
    ) : Route() {
        /**
         * isBackButtonVisible is required; the page is MAP.
         */
        val className: String = YandexMap::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.MAP
    }

    /**
     * kind is the only data and decides equality, so two alerts of the same kind are equal.
     */
    @Serializable
    data class AuthAlert(
        val kind: AuthAlertKind
    ) : Route() {
        val className: String = AuthAlert::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class CancelOrder(
        val openingSourceKey: String
    ) : Route() {
        val className: String = CancelOrder::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * No body, so this route has no className and inherits the null analyticsPage. The same holds
     * for the other bodiless routes below, such as ChangePhoneError, CharityThank and
     * ConfirmLogout.
     */
    @Serializable
    data class ChangeCityPriceAlert(
        val cityName: String
    ) : Route()

    @Serializable
    data class ChangePassword(
        val userPhone: String
    ) : Route() {
        val className: String = ChangePassword::class.simpleName ?: "Unknown"
        override val analyticsPage: AnalyticsInfoPages = AnalyticsInfoPages.EDIT_USER_INFO
    }

    @Serializable
    data class ChangePhoneAlert(
        val dateWhenCanChangePhone: String?
    ) : Route() {
        val className: String = ChangePhoneAlert::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class ChangePhoneError(
        val newUserPhoneNumber: String,
        val errorMessage: String
    ) : Route()

    @Serializable
    data object ChangePhoneNumber : Route()

    @Serializable
    data class CharityThank(
        val donatedVits: Int
    ) : Route()

    @Serializable
    data object ConfirmLogout : Route()

    @Serializable
    data object ContactsPermission : Route()

    @Serializable
    data object ContactsPermissionDenied : Route()

    @Serializable
    data class DeleteFavList(
        val listName: String,
        val openingSourceKey: String
    ) : Route() {
        val className: String = DeleteFavList::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class DeleteOrder(
        val openingSourceKey: String
    ) : Route() {
        val className: String = DeleteOrder::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class FavoritesListOptions(
        val openingSourceKey: String
    ) : Route() {
        val className: String = FavoritesListOptions::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * orders defaults to an empty list. Being in the primary constructor, it takes part in
     * equality and in the serial form.
     */
    @Serializable
    data class FeedbackChooseOrder(
        val selectedType: SelectedOrderType,
        val selectedOrderId: String?,
        val openingSourceKey: String,
        val orders: List<FeedbackOrderInfo> = emptyList(),
    ) : Route() {
        val className: String = FeedbackChooseOrder::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class FeedbackSuccess(
        val isUserLogin: Boolean,
        val feedbackNumber: String,
        val openingSourceKey: String,
    ) : Route() {
        val className: String = FeedbackSuccess::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object MapOpenSettings : Route()

    @Serializable
    data object MapPermission : Route()

    @Serializable
    data object OrderCancelSuccess : Route()

    /**
     * Only status and orderDate are required to be non-null; the stage fields are nullable
     * Strings.
     */
    @Serializable
    data class OrderStatusInfo(
        val status: OrderStatusEnum,
        val orderDate: String,
        val trackingOnDepot: String?,
        val asmList: String?,
        val shipped: String?,
        val orderShipped: String?,
        val deleted: String?
    ) : Route() {
        val className: String = OrderStatusInfo::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class PermissionAlert(
        val permission: String
    ) : Route() {
        val className: String = PermissionAlert::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Both properties default to null, so ProductReviewBeggar() is a valid route.
     */
    @Serializable
    data class ProductReviewBeggar(
        val itemId: String? = null,
        val openingSourceKey: String? = null
    ) : Route() {
        val className: String = ProductReviewBeggar::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data class ThankInviteFriend(
        val invitationMethod: InvitationMethod
    ) : Route() {
        val className: String = ThankInviteFriend::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    @Serializable
    data object ThankRateSupport : Route()

    @Serializable
    data object TurnOffNotifications : Route()

    @Serializable
    data class UnsubscribeBot(
        val bot: BotType
    ) : Route() {
        val className: String = UnsubscribeBot::class.simpleName ?: "Unknown"
        override var analyticsPage: AnalyticsInfoPages? = null
    }

    /**
     * Bodiless, so it inherits the null analyticsPage like the other bodiless routes.
     */
    @Serializable
    data object UserReviews : Route()
}
