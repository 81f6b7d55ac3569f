/*
 * Registers the app's data-layer repositories with the Koin dependency-injection container so
 * other code can obtain each one through its domain interface. Each entry pairs one concrete class
 * from a data package with one interface from a domain package, so callers only need to depend on
 * the interface. The module is a top-level value and does nothing until it is passed to Koin at
 * startup. After that, each repository is built on first request and then shared.
 */
package ru.renrevia.di.modules

import ru.renrevia.feature.core.domain.push.IPushRepository
import ru.renrevia.feature.product.domain.repository.IProductRepository
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.category.domain.repository.ICatalogRepository
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository
import ru.renrevia.feature.core.domain.repository.IClaimRepository
import ru.renrevia.feature.core.domain.repository.IStaticTextRepository
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository
import ru.renrevia.feature.discounts.domain.repository.IDiscountsRepository
import ru.renrevia.feature.feedback.domain.repository.INotifierRepository
import ru.renrevia.feature.core.domain.repository.IStartSessionRepository
import ru.renrevia.domain.userreviews.IUserReviewsRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module
import ru.renrevia.feature.city.domain.repository.ICityRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestRepository
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.invitefriend.domain.repository.IInviteFriendsRepository
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.data.userreviews.repository.UserReviewsRepository
import ru.renrevia.feature.auth.data.repository.AuthorizationRepository
import ru.renrevia.feature.auth.domain.repository.IAuthorizationRepository
import ru.renrevia.feature.cart.data.repository.CartRepository
import ru.renrevia.feature.cart.data.repository.WeekendRepository
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.repository.IWeekendRepository
import ru.renrevia.feature.category.data.repository.CatalogRepository
import ru.renrevia.feature.city.data.repository.CityRepository
import ru.renrevia.feature.core.data.repository.AnnouncementRepository
import ru.renrevia.feature.core.data.repository.AutoDestRepository
import ru.renrevia.feature.core.data.repository.AutoDestReviewRepository
import ru.renrevia.feature.core.data.repository.BannerRepository
import ru.renrevia.feature.core.data.repository.ClaimRepository
import ru.renrevia.feature.core.data.repository.GoodSubscriptionRepository
import ru.renrevia.feature.core.data.repository.InternalAnalyticRepository
import ru.renrevia.feature.core.domain.repository.IInternalAnalyticRepository
import ru.renrevia.feature.core.data.repository.NotifierRepository
import ru.renrevia.feature.core.data.repository.ProfileRepository
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.core.data.repository.PushRepository
import ru.renrevia.feature.core.data.repository.StartSessionRepository
import ru.renrevia.feature.core.data.repository.StaticTextRepository
import ru.renrevia.feature.core.data.repository.VitaminsRepository
import ru.renrevia.feature.discounts.data.repository.DiscountsRepository
import ru.renrevia.feature.favoritesnew.data.repository.FavoriteRepository
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository
import ru.renrevia.feature.feedback.data.repository.FeedbackRepository
import ru.renrevia.feature.filters.data.repository.ProductFiltersRepository
import ru.renrevia.feature.filters.domain.repository.IProductFiltersRepository
import ru.renrevia.feature.invitefriend.data.repository.InviteFriendsRepository
import ru.renrevia.feature.orders.data.repository.OrderRepository
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.feature.product.data.repository.ProductRepository
import ru.renrevia.feature.product.data.repository.ProductReviewRepository
import ru.renrevia.feature.profile.data.repository.ChangePhoneRepository
import ru.renrevia.feature.profile.domain.repository.IChangePhoneRepository
import ru.renrevia.feature.search.data.repository.SearchRepository
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.feature.surveys.data.repository.SurveyRepository

/**
 * The block runs when Koin loads the module and only records definitions. No repository
 * constructor is called here, so a missing dependency surfaces when an instance is first resolved,
 * not at load time.
 */
val repositoryModule: Module = module {
    // singleOf takes the constructor reference and fills each parameter by asking Koin for an
    // instance of that parameter's type. Every constructor argument of ProfileRepository must
    // therefore be registered in some loaded module. The trailing bind adds IProfileRepository as
    // a second lookup type for the same single instance, so a lookup by IProfileRepository and a
    // lookup by ProfileRepository return one object.
    singleOf(::ProfileRepository) { bind<IProfileRepository>() }
    singleOf(::GoodSubscriptionRepository) { bind<IGoodSubscriptionRepository>() }
    // The order of these lines does not decide build order. Creation is deferred until first
    // lookup, so a repository can take a constructor argument whose type is declared further down
    // the list.
    singleOf(::CartRepository) { bind<ICartRepository>() }
    singleOf(::OrderRepository) { bind<IOrderRepository>() }
    singleOf(::CatalogRepository) { bind<ICatalogRepository>() }
    singleOf(::AuthorizationRepository) { bind<IAuthorizationRepository>() }
    singleOf(::SurveyRepository) { bind<ISurveyRepository>() }
    singleOf(::WeekendRepository) { bind<IWeekendRepository>() }
    singleOf(::CityRepository) { bind<ICityRepository>() }
    singleOf(::ClaimRepository) { bind<IClaimRepository>() }
    // Unlike the other entries, an entry without bind could be found only by its concrete class.
    // Every entry here has a bind, so each repository can also be requested by its interface.
    singleOf(::StaticTextRepository) { bind<IStaticTextRepository>() }
    singleOf(::AnnouncementRepository) { bind<IAnnouncementRepository>() }
    singleOf(::AutoDestRepository) { bind<IAutoDestRepository>() }
    singleOf(::AutoDestReviewRepository) { bind<IAutoDestReviewRepository>() }
    singleOf(::BannerRepository) { bind<IBannerRepository>() }
    singleOf(::InternalAnalyticRepository) { bind<IInternalAnalyticRepository>() }
    singleOf(::VitaminsRepository) { bind<IVitaminsRepository>() }
    singleOf(::DiscountsRepository) { bind<IDiscountsRepository>() }
    // These are single definitions, so any state a repository keeps in memory lasts for the life
    // of the Koin context. Every class that receives the repository sees that same state.
    singleOf(::FavoriteRepository) { bind<IFavoriteRepository>() }
    singleOf(::NotifierRepository) { bind<INotifierRepository>() }
    singleOf(::FeedbackRepository) { bind<IFeedbackRepository>() }
    singleOf(::ProductRepository) { bind<IProductRepository>() }
    singleOf(::ProductReviewRepository) { bind<IProductReviewRepository>() }
    singleOf(::ChangePhoneRepository) { bind<IChangePhoneRepository>() }
    singleOf(::SearchRepository) { bind<ISearchRepository>() }
    singleOf(::InviteFriendsRepository) { bind<IInviteFriendsRepository>() }
    // Binding is keyed by the interface type alone. An interface from another package, such as
    // IPushRepository from the push package, is registered the same way as the rest.
    singleOf(::PushRepository) { bind<IPushRepository>() }
    singleOf(::StartSessionRepository) { bind<IStartSessionRepository>() }
    singleOf(::ProductFiltersRepository) { bind<IProductFiltersRepository>() }
    // UserReviewsRepository and its interface live in the data.userreviews and domain.userreviews
    // packages, outside the feature tree. Koin matches lookups by the bound type, so this entry
    // resolves exactly like the others.
    singleOf(::UserReviewsRepository) { bind<IUserReviewsRepository>() }
}
