/*
 * Root Dagger graph built from the four modules and marked @Singleton, so bindings scoped
 * @Singleton there get one instance per component. The two inject methods fill @Inject fields of
 * objects created outside the graph; every other method is a provision method returning the bound
 * instance of its type. A component depending on this one can reach only the types listed here, so
 * a binding that exists in a module but is left off this list stays hidden from it.
 */
package ru.renrevia.dagger

import android.content.Context
import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.renrevia.auth.domain.AuthRepository
import ru.renrevia.articles.domain.ArticlesRepository
import ru.renrevia.base.db.RenreviaDatabase
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.fcm.RenreviaFcmService
import ru.renrevia.screen.brandlist.domain.BrandRepository
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.utils.AlarmUtils
import ru.renrevia.utils.worker.UpdateWorker
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.commonapi.clients.AnnouncementClient
import ru.renrevia.base.commonapi.clients.ArticleClient
import ru.renrevia.base.commonapi.clients.AuthClient
import ru.renrevia.base.commonapi.clients.AutoDestClient
import ru.renrevia.base.commonapi.clients.BannerClient
import ru.renrevia.base.commonapi.clients.BrandClient
import ru.renrevia.base.commonapi.clients.CartClient
import ru.renrevia.base.commonapi.clients.CatalogClient
import ru.renrevia.base.commonapi.clients.CityClient
import ru.renrevia.base.commonapi.clients.FavoriteClient
import ru.renrevia.base.commonapi.clients.FeedbackClient
import ru.renrevia.base.commonapi.clients.MiniShopClient
import ru.renrevia.base.commonapi.clients.OrderClient
import ru.renrevia.base.commonapi.clients.ProductClient
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.clients.SearchClient
import ru.renrevia.base.commonapi.clients.UserClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.data.CityDAO
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.filter.data.FilterStateDao
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.brandlist.data.db.BrandDAO
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository
import ru.renrevia.screen.main.domain.repository.BannersRepository
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository
import ru.renrevia.screen.charity.domain.repository.CharityRepository
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository
import ru.renrevia.screen.reminder.data.db.ReminderDao
import ru.renrevia.screen.reminder.domain.ReminderRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.screen.survey.data.repository.SurveyRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The application's graph (AppModule, RemoteModule, StorageModule, RepositoryModule): storage,
 * network, repositories. Screen components depend on it and take what they need through the
 * provide methods below.
 */
@Singleton
@Component(modules = [AppModule::class, RemoteModule::class, StorageModule::class, RepositoryModule::class])
interface AppComponent {

    fun inject(updateWorker: UpdateWorker)

    /**
     * The same for the FCM service, which the system creates; its injected fields must not be read
     * before this runs.
     */
    fun inject(renreviaFcmService: RenreviaFcmService)

    /**
     * AppModule supplies the context, and its factory turns a null return into a
     * NullPointerException instead of handing null on.
     */
    fun provideContext(): Context

    fun provideAlarmUtils(): AlarmUtils

    /**
     * The Retrofit from RemoteModule: one instance, using the shared Gson, RxJava2 call adapters
     * and a base URL with exactly one trailing slash.
     */
    fun provideRetrofit(): Retrofit

    /**
     * Each DAO provision adds no scope of its own; whether callers share one instance depends only
     * on how the module binds it.
     */
    fun provideCityDAO(): CityDAO

    fun provideBrandDAO(): BrandDAO

    fun providePushDAO(): PushDAO

    fun provideCartItemDao(): CartItemDao

    fun provideFilterStateDao(): FilterStateDao

    fun provideProfileDao(): ProfileDAO

    fun provideAutoDestDao(): AutoDestDao

    fun provideApi(): RenreviaRuApiClient

    fun provideLocationWrapper(): LocationWrapper

    fun provideResourceManager(): ResourceManager

    /**
     * Only the return type selects the binding, so the method name need not match it: this one
     * returns BrandRepository, and provideProductCardRepository returns ProductDetailRepository.
     */
    fun provideBrandListRepository(): BrandRepository

    fun provideProductsRepository(): ProductsRepository

    fun provideFilterRepository(): FilterRepository

    fun provideFavoritesRepository(): FavoritesRepository

    fun provideSearchRepository(): SearchRepository

    fun provideProfRepository(): ProfRepository

    fun provideCharityRepository(): CharityRepository

    /**
     * Returns ProfPushHistoryRepository; as with the other provisions, renaming the method changes
     * no binding.
     */
    fun providePushRepository(): ProfPushHistoryRepository

    fun provideAutoDestReviewRepository(): AutoDestReviewRepository

    fun provideAuthRepository(): AuthRepository

    fun provideCartItemRepository(): CartItemRepository

    fun provideCategoryListRepository(): CategoryListRepository

    /**
     * The same ISharedPreferenceManager binding is also injected into BaseInterceptor and
     * UserRegionInterceptor in RemoteModule.
     */
    fun provideISharedPreferenceManager(): ISharedPreferenceManager

    fun provideCartRepository(): CartRepository

    fun provideCityRepository(): CityRepository

    fun provideOrderListRepository(): OrderListRepository

    fun provideBannersRepository(): BannersRepository

    fun provideInviteFriendRepository(): InviteFriendRepository

    fun provideWaitListRepository(): WaitListRepository

    fun provideSurveyRepository(): SurveyRepository

    fun provideProfileInterfaceColorRepository(): ProfileInterfaceColorRepository

    fun provideFeedbackRepository(): FeedbackRepository

    fun provideReminderRepository(): ReminderRepository

    fun provideProductCardRepository(): ProductDetailRepository

    fun provideArticlesRepository(): ArticlesRepository

    fun provideUserRepository(): UserRepository

    fun provideActionRepository(): ActionRepository

    fun provideUpdateAppRepository(): UpdateAppRepository

    fun provideDeliveryRepository(): DeliveryRepository

    fun provideFirebaseConfigRepository(): FirebaseConfigRepository

    fun provideMiniShopRepository(): MiniShopRepository

    fun provideGson(): Gson

    /**
     * The database and its DAOs are exposed side by side; a dependent may take either.
     */
    fun provideRenreviaDatabase(): RenreviaDatabase

    fun provideBranchRepository(): BranchRepository

    /**
     * Returns FilialSelectionRepository despite the shorter method name.
     */
    fun provideFilialRepository(): FilialSelectionRepository

    fun providePharmacyReviewRepository(): PharmacyReviewRepository

    fun provideCartShareInfoRepository(): CartShareInfoRepository

    fun provideHtmlParsedRepository(): HtmlParsedRepository

    /**
     * A repository added here needs a binding in one of the four modules; without one the graph is
     * rejected.
     */
    fun provideLoyaltyRepository(): LoyaltyRepository
}
