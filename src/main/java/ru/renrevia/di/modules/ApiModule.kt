/*
 * Collects the app's API client bindings into one Kodein module, each bound under its own listed
 * type to a singleton whose creator is one of the Binding objects in this package. Kodein calls a
 * creator lazily, on the first retrieval of its type, and then returns that same instance for the
 * lifetime of the container. Only the ProfileApiImpl creator pulls other instances from the
 * container; the other twenty build their client with no arguments.
 */
package ru.renrevia.di.modules

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton
import ru.renrevia.data.category.api.CategoryGoodsApiImpl
import ru.renrevia.data.category.api.FixPriceProductApi
import ru.renrevia.data.category.api.MiniShopApiApiKmm
import ru.renrevia.data.city.api.CityApiImpl
import ru.renrevia.data.core.api.InviteFriendsApiKmm
import ru.renrevia.data.core.api.announcement.AnnouncementApiKmm
import ru.renrevia.data.core.api.appreview.UserAppReviewApi
import ru.renrevia.data.core.api.autodest.AutoDestApiKmm
import ru.renrevia.data.core.api.autodest.AutoDestReviewApiKmm
import ru.renrevia.data.core.api.banner.BannerApiImpl
import ru.renrevia.data.core.api.claim.ClaimApi
import ru.renrevia.data.core.api.goodsubscription.GoodSubscriptionApi
import ru.renrevia.data.core.api.internalanalytics.InternalAnalyticsApi
import ru.renrevia.data.core.api.notifications.NotificationsApi
import ru.renrevia.data.core.api.prdiscount.PrDiscountApiKmm
import ru.renrevia.data.core.api.profile.ProfileApiImpl
import ru.renrevia.data.core.api.settings.SettingsApi
import ru.renrevia.data.core.api.statictext.StaticTextApiKMM
import ru.renrevia.data.core.api.vitamins.VitaminsApiKmm
import ru.renrevia.data.discounts.api.productdiscount.ProductDiscountApiKmm
import ru.renrevia.data.discounts.api.productvits.ProductVitsApiKmm

/**
 * With allowSilentOverride set to false, Kodein throws when a binding here would replace one
 * already registered for the same type unless it is marked as an override, so a second bind for
 * any of these 21 types needs that flag. Lookups must ask for exactly the listed type, for example
 * CategoryGoodsApiImpl, because that is the only key each singleton is registered under.
 */
val apiModule: DI.Module = DI.Module(
    name = "apiModule",
    allowSilentOverride = false,
    init = {
        bind<ProfileApiImpl>() with singleton(creator = ProfileApiBinding)
        bind<GoodSubscriptionApi>() with singleton(creator = GoodSubscriptionApiBinding)
        bind<CategoryGoodsApiImpl>() with singleton(creator = CategoryGoodsApiBinding)
        bind<FixPriceProductApi>() with singleton(creator = FixPriceProductApiBinding)
        bind<MiniShopApiApiKmm>() with singleton(creator = MiniShopApiApiKmmBinding)
        bind<CityApiImpl>() with singleton(creator = CityApiImplBinding)
        bind<AnnouncementApiKmm>() with singleton(creator = AnnouncementApiKmmBinding)
        bind<UserAppReviewApi>() with singleton(creator = UserAppReviewApiBinding)
        bind<AutoDestApiKmm>() with singleton(creator = AutoDestApiKmmBinding)
        bind<AutoDestReviewApiKmm>() with singleton(creator = AutoDestReviewApiKmmBinding)
        bind<BannerApiImpl>() with singleton(creator = BannerApiImplBinding)
        bind<ClaimApi>() with singleton(creator = ClaimApiBinding)
        bind<InternalAnalyticsApi>() with singleton(creator = InternalAnalyticsApiBinding)
        bind<NotificationsApi>() with singleton(creator = NotificationsApiBinding)
        bind<PrDiscountApiKmm>() with singleton(creator = PrDiscountApiKmmBinding)
        bind<SettingsApi>() with singleton(creator = SettingsApiBinding)
        bind<StaticTextApiKMM>() with singleton(creator = StaticTextApiKMMBinding)
        bind<VitaminsApiKmm>() with singleton(creator = VitaminsApiKmmBinding)
        bind<InviteFriendsApiKmm>() with singleton(creator = InviteFriendsApiKmmBinding)
        bind<ProductDiscountApiKmm>() with singleton(creator = ProductDiscountApiKmmBinding)
        bind<ProductVitsApiKmm>() with singleton(creator = ProductVitsApiKmmBinding)
    }
)
