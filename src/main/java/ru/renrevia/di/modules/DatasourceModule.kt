/*
 * Registers the app's data source classes with the Koin dependency container so that repositories
 * and other consumers can receive them by injection. Each entry gives Koin a constructor
 * reference, and Koin fills that constructor's parameters by looking up other definitions. Every
 * parameter type of these classes must therefore be declared in some module loaded alongside this
 * one. All 32 entries are singletons, so each data source has one shared instance per Koin
 * application.
 */
package ru.renrevia.di.modules

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.renrevia.data.userreviews.api.UserReviewsDataSource
import ru.renrevia.feature.renrevia.data.datasource.NotificationDataSource
import ru.renrevia.feature.auth.data.datasource.AuthorizationDataSource
import ru.renrevia.feature.cart.data.datasource.CartDataSource
import ru.renrevia.feature.cart.data.datasource.SurveyDataSource
import ru.renrevia.feature.cart.data.datasource.WeekendScheduleDataSource
import ru.renrevia.feature.category.data.datasource.CatalogDataSource
import ru.renrevia.feature.city.data.datasource.CityDataSource
import ru.renrevia.feature.core.data.datasource.AnnouncementDataSource
import ru.renrevia.feature.core.data.datasource.AutoDestDataSource
import ru.renrevia.feature.core.data.datasource.AutoDestReviewDataSource
import ru.renrevia.feature.core.data.datasource.BannerDataSource
import ru.renrevia.feature.core.data.datasource.ClaimDataSource
import ru.renrevia.feature.core.data.datasource.GoodSubscriptionDataSource
import ru.renrevia.feature.core.data.datasource.InternAnalyticsDataSource
import ru.renrevia.feature.core.data.datasource.LocalPushDataSource
import ru.renrevia.feature.core.data.datasource.NotifierDataSource
import ru.renrevia.feature.core.data.datasource.ProfileDataSource
import ru.renrevia.feature.core.data.datasource.StartSessionDatasource
import ru.renrevia.feature.core.data.datasource.StaticTextDatasource
import ru.renrevia.feature.core.data.datasource.VitaminsDataSource
import ru.renrevia.feature.discounts.data.datasource.DiscountsDataSource
import ru.renrevia.feature.favoritesnew.data.datasource.FavoriteDataSource
import ru.renrevia.feature.feedback.data.datasource.FeedbackDatasource
import ru.renrevia.feature.invitefriend.data.datasource.InviteFriendsDataSource
import ru.renrevia.feature.orders.data.datasource.OrderDataSource
import ru.renrevia.feature.product.data.datasource.ProductDataSource
import ru.renrevia.feature.product.data.datasource.ProductReviewDataSource
import ru.renrevia.feature.profile.data.datasource.ChangePhoneDataSource
import ru.renrevia.feature.profile.data.datasource.UserPreferencesDataSource
import ru.renrevia.feature.search.data.datasource.SearchDataSource
import ru.renrevia.feature.settings.data.datasource.SubscriptionsDatasource

/**
 * These definitions take effect only once this module is included in the modules Koin loads at
 * start-up. Lookups happen when an instance is created, not in declaration order, so the order of
 * the lines below does not matter.
 */
val datasourceModule = module {
    // singleOf(::ProductDataSource) works like single { ProductDataSource(get(), ...) }, with one
    // get() per constructor parameter. The instance is built on first request and then reused. A
    // parameter type with no definition fails at that first request, not when the module is
    // declared.
    singleOf(::ProductDataSource)
    singleOf(::CityDataSource)
    singleOf(::CatalogDataSource)
    singleOf(::AutoDestDataSource)
    singleOf(::AutoDestReviewDataSource)
    singleOf(::InternAnalyticsDataSource)
    singleOf(::AuthorizationDataSource)
    singleOf(::ProductReviewDataSource)
    singleOf(::OrderDataSource)
    singleOf(::NotifierDataSource)
    singleOf(::CartDataSource)
    singleOf(::ProfileDataSource)
    singleOf(::GoodSubscriptionDataSource)
    singleOf(::FavoriteDataSource)
    singleOf(::SurveyDataSource)
    singleOf(::WeekendScheduleDataSource)
    singleOf(::StaticTextDatasource)
    singleOf(::InviteFriendsDataSource)
    singleOf(::FeedbackDatasource)
    singleOf(::BannerDataSource)
    singleOf(::ClaimDataSource)
    singleOf(::SearchDataSource)
    singleOf(::VitaminsDataSource)
    singleOf(::StartSessionDatasource)
    singleOf(::AnnouncementDataSource)
    singleOf(::UserPreferencesDataSource)
    singleOf(::NotificationDataSource)
    singleOf(::SubscriptionsDatasource)
    singleOf(::DiscountsDataSource)
    singleOf(::LocalPushDataSource)
    singleOf(::ChangePhoneDataSource)
    // A new data source is added with another singleOf line here.
    singleOf(::UserReviewsDataSource)
}
