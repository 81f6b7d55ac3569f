/*
 * Tells Dagger how to build each repository interface the app injects, binding each one to a
 * concrete implementation. Each provider takes its collaborators as parameters, and Dagger fills
 * them by type from the component's other bindings. The preferences manager and DAO types match
 * those StorageModule provides, and FilterRepository comes from this module itself. The @Singleton
 * mark makes Dagger build a repository on its first request and hand that same instance to every
 * later injection point in the component. The providers keep no state and need no call order,
 * because Dagger works out the build order from the parameter types.
 */
package ru.renrevia.dagger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.renrevia.articles.data.ArticlesRepositoryImpl
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.auth.data.repository.AuthRepositoryImpl
import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.data.CartItemRepositoryImpl
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.data.CityRepositoryImpl
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.filter.data.repository.FilterRepositoryImpl
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.forceupdate.data.repository.UpdateAppRepositoryImpl
import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.productdetail.domain.repository.ProductDetailRepositoryImpl
import ru.renrevia.products.data.ProductsRepositoryImpl
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.data.FirebaseConfigRepositoryImpl
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.screen.action.data.repository.ActionRepositoryImpl
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.brandlist.data.db.BrandDAO
import ru.renrevia.screen.brandlist.data.repository.BrandRepositoryImpl
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.cart.data.repository.CartRepositoryImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categoryadditional.data.repository.MiniShopRepositoryImpl
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categorylist.data.repository.CategoryListRepositoryImpl
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.data.FavoritesRepositoryImpl
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.feedback.data.repository.FeedbackRepositoryImpl
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository
import ru.renrevia.screen.main.data.BannersRepositoryImpl
import ru.renrevia.screen.main.domain.repository.BannersRepository
import ru.renrevia.screen.order.delivery.data.DeliveryRepositoryImpl
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.orderlist.data.OrderListRepositoryImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.pharmacyreview.data.AutoDestReviewRepositoryImpl
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.profile.data.repository.ProfRepositoryImpl
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profileinterfacecolor.data.ProfileInterfaceColorRepositoryImpl
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository
import ru.renrevia.screen.profileinvitefriend.data.repository.InviteFriendRepositoryImpl
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profilepushhistory.data.repository.PushRepositoryImpl
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository
import ru.renrevia.screen.reminder.data.ReminderRepositoryImpl
import ru.renrevia.screen.reminder.data.db.ReminderDao
import ru.renrevia.screen.reminder.domain.ReminderRepository
import ru.renrevia.screen.search.data.SearchRepositoryImpl
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.waitlist.data.WaitListRepositoryImpl
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.data.repository.UserRepositoryImpl
import ru.renrevia.user.domain.repository.UserRepository
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.branch.data.BranchDAO
import ru.renrevia.screen.product.data.ProductRepositoryImpl
import ru.renrevia.screen.product.domain.ProductRepository
import ru.renrevia.branch.data.BranchRepositoryImpl
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.screen.filialselection.data.FilialSelectionRepositoryImpl
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository
import ru.renrevia.screen.pharmacyrate.data.PharmacyRateRepositoryImpl
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateRepository
import ru.renrevia.screen.pharmacyreview.data.PharmacyReviewRepositoryImpl
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository
import ru.renrevia.screen.productreviews.data.ReviewRepositoryImpl
import ru.renrevia.screen.productreviews.domain.ReviewRepository

@Module
class RepositoryModule {

    /**
     * The dependencies are passed by position, so their order must follow BrandRepositoryImpl's
     * constructor. The provider's own parameter order does not matter, because Dagger matches
     * parameters by type.
     */
    @Provides
    @Singleton
    fun provideBrandListRepository(
        sharedPreferenceManager: ISharedPreferenceManager,
        brandDao: BrandDAO,
        apiClient: RenreviaRuApiClient
    ): BrandRepository {
        return BrandRepositoryImpl(
            sharedPreferenceManager,
            brandDao,
            apiClient
        )
    }

    /**
     * Takes only the reminder DAO from the graph, and no preferences manager or API client.
     */
    @Provides
    @Singleton
    fun provideReminderRepository(
        reminderDao: ReminderDao
    ): ReminderRepository = ReminderRepositoryImpl(reminderDao)

    /**
     * SearchRepositoryImpl and FavoritesRepositoryImpl below both take the same two singletons,
     * the preferences manager and the API client, in the same order.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        sm: ISharedPreferenceManager,
        api: RenreviaRuApiClient
    ): SearchRepository {
        return SearchRepositoryImpl(sm, api)
    }

    @Provides
    @Singleton
    fun provideAuthRepository(
        api: RenreviaRuApiClient
    ): AuthRepository {
        return AuthRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideArticlesRepository(apiClient: RenreviaRuApiClient): ArticlesRepository {
        return ArticlesRepositoryImpl(apiClient)
    }

    /**
     * FilterRepository comes from provideFilterRepository just below. Dagger resolves bindings by
     * type, not by their order in the source, so declaring it later is fine. Because it is a
     * singleton, ProductsRepositoryImpl gets the same instance as any other class that injects
     * FilterRepository.
     */
    @Provides
    @Singleton
    fun provideProductsRepository(
        apiClient: RenreviaRuApiClient,
        filterRepository: FilterRepository
    ): ProductsRepository {
        return ProductsRepositoryImpl(apiClient, filterRepository)
    }

    /**
     * Needs nothing from the graph, and its single instance is the one that
     * provideProductsRepository receives.
     */
    @Provides
    @Singleton
    fun provideFilterRepository(): FilterRepository {
        return FilterRepositoryImpl()
    }

    @Provides
    @Singleton
    fun provideFavoritesRepository(
        sm: ISharedPreferenceManager,
        api: RenreviaRuApiClient
    ): FavoritesRepository {
        return FavoritesRepositoryImpl(sm, api)
    }

    /**
     * CartItemRepositoryImpl here and CartRepositoryImpl below receive the same CartItemDao and
     * ProfileDAO instances, so both repositories use the same DAO objects.
     */
    @Provides
    @Singleton
    fun provideCartItemRepository(
        cartItemDao: CartItemDao,
        profileDAO: ProfileDAO,
        apiClient: RenreviaRuApiClient
    ): CartItemRepository {
        return CartItemRepositoryImpl(cartItemDao, profileDAO, apiClient)
    }

    @Provides
    @Singleton
    fun provideCategoryListRepository(
        api: RenreviaRuApiClient
    ): CategoryListRepository {
        return CategoryListRepositoryImpl(api)
    }

    @Provides
    @Singleton
    fun provideProfRepository(
        profileDAO: ProfileDAO,
        api: RenreviaRuApiClient
    ): ProfRepository {
        return ProfRepositoryImpl(profileDAO, api)
    }

    /**
     * Takes four collaborators, three DAOs plus the API client. Their positional order must match
     * CartRepositoryImpl's constructor: city, profile, cart item, then API.
     */
    @Provides
    @Singleton
    fun provideCartRepository(
        cityDAO: CityDAO,
        profileDAO: ProfileDAO,
        cartItemDao: CartItemDao,
        apiClient: RenreviaRuApiClient
    ): CartRepository {
        return CartRepositoryImpl(cityDAO, profileDAO, cartItemDao, apiClient)
    }

    /**
     * This CityDAO is the same instance that the cart and delivery repositories receive.
     */
    @Provides
    @Singleton
    fun provideCityRepository(
        cityDAO: CityDAO,
        sharedPreferencesManager: ISharedPreferenceManager,
        apiClient: RenreviaRuApiClient
    ): CityRepository {
        return CityRepositoryImpl(cityDAO, sharedPreferencesManager, apiClient)
    }

    @Provides
    @Singleton
    fun provideOrderListRepository(
        apiClient: RenreviaRuApiClient
    ): OrderListRepository {
        return OrderListRepositoryImpl(apiClient)
    }

    @Provides
    @Singleton
    fun provideBannersRepository(
        apiClient: RenreviaRuApiClient
    ): BannersRepository {
        return BannersRepositoryImpl(apiClient)
    }

    @Provides
    @Singleton
    fun provideInviteFriendRepository(
        apiClient: RenreviaRuApiClient,
        preferenceManager: ISharedPreferenceManager
    ): InviteFriendRepository {
        return InviteFriendRepositoryImpl(apiClient, preferenceManager)
    }

    @Provides
    @Singleton
    fun provideWaitListRepository(
        apiClient: RenreviaRuApiClient
    ): WaitListRepository {
        return WaitListRepositoryImpl(apiClient)
    }

    /**
     * Built from the preferences manager alone.
     */
    @Provides
    @Singleton
    fun provideProfileInterfaceColorRepository(
        sharedPreferencesManager: ISharedPreferenceManager
    ): ProfileInterfaceColorRepository {
        return ProfileInterfaceColorRepositoryImpl(sharedPreferencesManager)
    }

    @Provides
    @Singleton
    fun provideFeedbackRepository(
        apiClient: RenreviaRuApiClient
    ): FeedbackRepository {
        return FeedbackRepositoryImpl(apiClient)
    }

    @Provides
    @Singleton
    fun provideAutoDestReviewRepository(
        profileDAO: ProfileDAO,
        apiClient: RenreviaRuApiClient
    ): AutoDestReviewRepository {
        return AutoDestReviewRepositoryImpl(profileDAO, apiClient)
    }

    /**
     * The method name says PushRepository, but Dagger keys the binding by the return type.
     * Injection sites must therefore ask for ProfPushHistoryRepository.
     */
    @Provides
    @Singleton
    fun providePushRepository(
        pushDao: PushDAO
    ): ProfPushHistoryRepository {
        return PushRepositoryImpl(pushDao)
    }

    /**
     * Bound as ProductDetailRepository, even though the method is called
     * provideProductCardRepository. Only the return type decides which injection points receive
     * it.
     */
    @Provides
    @Singleton
    fun provideProductCardRepository(
        apiClient: RenreviaRuApiClient
    ): ProductDetailRepository {
        return ProductDetailRepositoryImpl(apiClient)
    }

    @Provides
    @Singleton
    fun provideActionRepository(
        apiClient: RenreviaRuApiClient
    ): ActionRepository {
        return ActionRepositoryImpl(apiClient)
    }

    /**
     * Combines the API client, the profile DAO and the preferences manager, passed in that order
     * to UserRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        apiClient: RenreviaRuApiClient,
        profileDAO: ProfileDAO,
        sharedPreferencesManager: ISharedPreferenceManager
    ): UserRepository {
        return UserRepositoryImpl(apiClient, profileDAO, sharedPreferencesManager)
    }

    /**
     * Needs nothing from the graph, like FilterRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideUpdateAppRepository(): UpdateAppRepository {
        return UpdateAppRepositoryImpl()
    }

    /**
     * Has the largest set of collaborators in this module, six, including ResourceManager. Every
     * one of them must be bindable in the component, or Dagger fails the build with a
     * missing-binding error.
     */
    @Provides
    @Singleton
    fun provideDeliveryRepository(
        cityDAO: CityDAO,
        sharedPreferences: ISharedPreferenceManager,
        apiClient: RenreviaRuApiClient,
        autoDestDao: AutoDestDao,
        profileDAO: ProfileDAO,
        resourceManager: ResourceManager
    ): DeliveryRepository {
        return DeliveryRepositoryImpl(
            cityDAO,
            sharedPreferences,
            apiClient,
            autoDestDao,
            profileDAO,
            resourceManager
        )
    }

    /**
     * The two string literals are equal, so the condition is true and the repository receives
     * FirebaseRemoteConfig.getInstance(). That call needs the default FirebaseApp to be
     * initialised already, so this provider can only run after Firebase has started.
     */
    @Provides
    @Singleton
    fun provideFirebaseConfigRepository(): FirebaseConfigRepository {
        return if ("g" == "g") {
            FirebaseConfigRepositoryImpl(FirebaseRemoteConfig.getInstance())
        } else {
            FirebaseConfigRepositoryImpl(null)
        }
    }

    /**
     * Needs only the API client.
     */
    @Provides
    @Singleton
    fun provideMiniShopRepository(
        api: RenreviaRuApiClient
    ): MiniShopRepository {
        return MiniShopRepositoryImpl(api)
    }

    /**
     * The repositories below work through the common API's request helper.
     */
    @Provides
    @Singleton
    fun provideBranchRepository(
        branchDAO: BranchDAO,
        commonRepositoryHelper: CommonRepositoryHelper,
        sharedPreferenceManager: ISharedPreferenceManager
    ): BranchRepository = BranchRepositoryImpl(branchDAO, commonRepositoryHelper, sharedPreferenceManager)

    /**
     * FilialSelectionRepositoryImpl takes the helper before the DAO, which is the reverse of this
     * method's parameter list. The constructor call must follow the constructor's order, while
     * Dagger fills the method's parameters by type.
     */
    @Provides
    @Singleton
    fun provideFilialSelectionRepository(
        branchDAO: BranchDAO,
        repositoryHelper: CommonRepositoryHelper,
        sharedPreferenceManager: ISharedPreferenceManager
    ): FilialSelectionRepository = FilialSelectionRepositoryImpl(repositoryHelper, branchDAO, sharedPreferenceManager)

    /**
     * This provider and the two after it depend on CommonRepositoryHelper alone.
     */
    @Provides
    @Singleton
    fun providePharmacyReviewRepository(
        repositoryHelper: CommonRepositoryHelper
    ): PharmacyReviewRepository = PharmacyReviewRepositoryImpl(repositoryHelper)

    @Provides
    @Singleton
    fun providePharmacyRateRepository(
        repositoryHelper: CommonRepositoryHelper
    ): PharmacyRateRepository = PharmacyRateRepositoryImpl(repositoryHelper)

    @Provides
    @Singleton
    fun provideProductReviewRepository(
        repositoryHelper: CommonRepositoryHelper
    ): ReviewRepository = ReviewRepositoryImpl(repositoryHelper)

    /**
     * ProductRepositoryImpl uses the same BranchDAO instance as the branch and filial-selection
     * repositories.
     */
    @Provides
    @Singleton
    fun provideProductRepository(
        helper: CommonRepositoryHelper,
        branchDAO: BranchDAO
    ): ProductRepository = ProductRepositoryImpl(helper, branchDAO)
}
