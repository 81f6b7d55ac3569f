/*
 * Registers the app's network API classes in a Kodein dependency-injection container, binding each
 * API interface to one implementation class. The object is itself a function over DI.Builder, so
 * applying it to a builder adds every binding in one call. Every binding is a singleton: each
 * implementation is built lazily on its first retrieval, and that same instance is then given to
 * every later caller of the container. Only the profile binding pulls other dependencies from the
 * container; every other implementation is built with no arguments.
 */
package ru.renrevia.di.modules

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

import ru.renrevia.data.auth.api.AuthorizationApi
import ru.renrevia.data.auth.api.AuthorizationApiKmmIml
import ru.renrevia.data.cart.api.gifts.GiftApiKmm
import ru.renrevia.data.cart.api.gifts.IGiftApi
import ru.renrevia.data.cart.api.survey.SurveyApi
import ru.renrevia.data.cart.api.survey.SurveyApiKmm
import ru.renrevia.data.cart.api.weekend.WeekendScheduleApi
import ru.renrevia.data.cart.api.weekend.WeekendScheduleApiKmm
import ru.renrevia.data.category.api.CatalogApi
import ru.renrevia.data.category.api.CatalogApiKmmImpl
import ru.renrevia.data.category.api.CategoryGoodsApi
import ru.renrevia.data.category.api.CategoryGoodsApiImpl
import ru.renrevia.data.category.api.FixPriceProductApi
import ru.renrevia.data.category.api.IFixPriceProductApi
import ru.renrevia.data.category.api.MiniShopApi
import ru.renrevia.data.category.api.MiniShopApiApiKmm
import ru.renrevia.data.city.api.CityApi
import ru.renrevia.data.city.api.CityApiImpl
import ru.renrevia.data.core.api.InviteFriendsApi
import ru.renrevia.data.core.api.InviteFriendsApiKmm
import ru.renrevia.data.core.api.announcement.AnnouncementApi
import ru.renrevia.data.core.api.announcement.AnnouncementApiKmm
import ru.renrevia.data.core.api.appreview.IUserAppReview
import ru.renrevia.data.core.api.appreview.UserAppReviewApi
import ru.renrevia.data.core.api.autodest.AutoDestApi
import ru.renrevia.data.core.api.autodest.AutoDestApiKmm
import ru.renrevia.data.core.api.autodest.AutoDestReviewApi
import ru.renrevia.data.core.api.autodest.AutoDestReviewApiKmm
import ru.renrevia.data.core.api.banner.BannerApi
import ru.renrevia.data.core.api.banner.BannerApiImpl
import ru.renrevia.data.core.api.cart.CartApi
import ru.renrevia.data.core.api.cart.CartApiKmmImpl
import ru.renrevia.data.core.api.claim.ClaimApi
import ru.renrevia.data.core.api.claim.IClaimApi
import ru.renrevia.data.core.api.goodsubscription.GoodSubscriptionApi
import ru.renrevia.data.core.api.goodsubscription.IGoodSubscriptionApi
import ru.renrevia.data.core.api.internalanalytics.IInternalAnalyticsApi
import ru.renrevia.data.core.api.internalanalytics.InternalAnalyticsApi
import ru.renrevia.data.core.api.notifications.INotificationsApi
import ru.renrevia.data.core.api.notifications.NotificationsApi
import ru.renrevia.data.core.api.prdiscount.PrDiscountApi
import ru.renrevia.data.core.api.prdiscount.PrDiscountApiKmm
import ru.renrevia.data.core.api.profile.ProfileApi
import ru.renrevia.data.core.api.profile.ProfileApiImpl
import ru.renrevia.data.core.api.settings.ISettingsApi
import ru.renrevia.data.core.api.settings.SettingsApi
import ru.renrevia.data.core.api.statictext.StaticTextApi
import ru.renrevia.data.core.api.statictext.StaticTextApiKMM
import ru.renrevia.data.core.api.vitamins.VitaminsApi
import ru.renrevia.data.core.api.vitamins.VitaminsApiKmm
import ru.renrevia.data.discounts.api.DiscountGoodsApi
import ru.renrevia.data.discounts.api.DiscountGoodsApiKmm
import ru.renrevia.data.discounts.api.DiscountsApi
import ru.renrevia.data.discounts.api.DiscountsApiKmmImpl
import ru.renrevia.data.discounts.api.ExtraVitaminsApi
import ru.renrevia.data.discounts.api.ExtraVitaminsApiKmm
import ru.renrevia.data.discounts.api.productdiscount.ProductDiscountApi
import ru.renrevia.data.discounts.api.productdiscount.ProductDiscountApiKmm
import ru.renrevia.data.discounts.api.productvits.ProductVitsApi
import ru.renrevia.data.discounts.api.productvits.ProductVitsApiKmm
import ru.renrevia.data.favorites.FavoriteApi
import ru.renrevia.data.favorites.FavoriteApiKmmImpl
import ru.renrevia.data.fcm.api.FcmApiIml
import ru.renrevia.data.fcm.api.IFcmApi
import ru.renrevia.data.feedback.api.FeedbackApi
import ru.renrevia.data.feedback.api.FeedbackApiKmm
import ru.renrevia.data.maps.api.PharmacyApi
import ru.renrevia.data.maps.api.PharmacyApiKmm
import ru.renrevia.data.orders.api.OrderApi
import ru.renrevia.data.orders.api.OrderApiKmm
import ru.renrevia.data.product.api.ProductApi
import ru.renrevia.data.product.api.ProductApiImpl
import ru.renrevia.data.product.api.review.ProductReviewApi
import ru.renrevia.data.product.api.review.ProductReviewApiImpl
import ru.renrevia.data.product.api.searchvendor.ISearchVendorApi
import ru.renrevia.data.product.api.searchvendor.SearchVendorApi
import ru.renrevia.data.profile.api.ChangePhoneApi
import ru.renrevia.data.profile.api.IChangePhoneApi
import ru.renrevia.data.search.api.SearchApi
import ru.renrevia.data.search.api.SearchApiImpl

/**
 * Implementing the function type (DI.Builder) -> Unit lets this object be called like a lambda, as
 * ApiModuleBindings(builder), or passed anywhere a builder configuration function is accepted.
 * Being internal, it is visible only inside its own module.
 */
internal object ApiModuleBindings : (DI.Builder) -> Unit {

    /**
     * Changes the given builder and returns nothing. Calling it twice on the same builder would
     * register every type a second time, and Kodein rejects that by default unless overriding is
     * allowed.
     */
    override fun invoke(builder: DI.Builder) {
        // apply makes the builder the receiver, so bind, singleton and instance below resolve
        // against it without qualification.
        builder.apply {

            // The three instance() calls take their types from ProfileApiImpl's constructor
            // parameters. They are resolved from this container when the singleton is first
            // created, not when this line runs. So registration order does not matter, but each
            // parameter type must be bound in the container by then, or retrieving ProfileApi
            // fails.
            bind<ProfileApi>() with singleton { ProfileApiImpl(instance(), instance(), instance()) }
            // Callers must request the bound interface type, here IGoodSubscriptionApi. Asking the
            // container for the implementation class itself finds no binding, because only the
            // interface is registered.
            bind<IGoodSubscriptionApi>() with singleton { GoodSubscriptionApi() }
            bind<CartApi>() with singleton { CartApiKmmImpl() }
            bind<CatalogApi>() with singleton { CatalogApiKmmImpl() }
            bind<OrderApi>() with singleton { OrderApiKmm() }
            bind<AuthorizationApi>() with singleton { AuthorizationApiKmmIml() }
            bind<IGiftApi>() with singleton { GiftApiKmm() }
            bind<SurveyApi>() with singleton { SurveyApiKmm() }
            bind<WeekendScheduleApi>() with singleton { WeekendScheduleApiKmm() }
            bind<CategoryGoodsApi>() with singleton { CategoryGoodsApiImpl() }
            bind<IFixPriceProductApi>() with singleton { FixPriceProductApi() }
            bind<MiniShopApi>() with singleton { MiniShopApiApiKmm() }
            bind<CityApi>() with singleton { CityApiImpl() }
            bind<AnnouncementApi>() with singleton { AnnouncementApiKmm() }
            bind<IUserAppReview>() with singleton { UserAppReviewApi() }
            bind<AutoDestApi>() with singleton { AutoDestApiKmm() }
            bind<AutoDestReviewApi>() with singleton { AutoDestReviewApiKmm() }
            bind<BannerApi>() with singleton { BannerApiImpl() }
            bind<IClaimApi>() with singleton { ClaimApi() }
            bind<IInternalAnalyticsApi>() with singleton { InternalAnalyticsApi() }
            bind<INotificationsApi>() with singleton { NotificationsApi() }
            bind<PrDiscountApi>() with singleton { PrDiscountApiKmm() }
            bind<ISettingsApi>() with singleton { SettingsApi() }
            bind<StaticTextApi>() with singleton { StaticTextApiKMM() }
            // Each singleton block runs once per container, on first retrieval, so any state kept
            // inside an implementation such as VitaminsApiKmm is shared by every consumer that
            // retrieves it.
            bind<VitaminsApi>() with singleton { VitaminsApiKmm()}
            bind<InviteFriendsApi>() with singleton { InviteFriendsApiKmm()}
            bind<ProductDiscountApi>() with singleton { ProductDiscountApiKmm()}
            bind<ProductVitsApi>() with singleton { ProductVitsApiKmm() }
            bind<DiscountGoodsApi>() with singleton { DiscountGoodsApiKmm() }
            bind<DiscountsApi>() with singleton { DiscountsApiKmmImpl() }
            bind<ExtraVitaminsApi>() with singleton { ExtraVitaminsApiKmm() }
            bind<FavoriteApi>() with singleton { FavoriteApiKmmImpl() }
            // The binding key is the interface alone, with no tag, so this container can hold only
            // one implementation of IFcmApi. A second implementation would need a tag or a
            // separate interface.
            bind<IFcmApi>() with singleton { FcmApiIml() }
            bind<FeedbackApi>() with singleton { FeedbackApiKmm() }
            bind<PharmacyApi>() with singleton { PharmacyApiKmm() }
            bind<ProductReviewApi>() with singleton { ProductReviewApiImpl() }
            bind<ISearchVendorApi>() with singleton { SearchVendorApi() }
            bind<IChangePhoneApi>() with singleton { ChangePhoneApi() }
            bind<SearchApi>() with singleton { SearchApiImpl()}
            // A new API is added by adding its bind line here. A binding missing from the
            // container shows up only when some consumer first asks for that type, not when the
            // container is built.
            bind<ProductApi>() with singleton { ProductApiImpl()}


        }
    }

}
