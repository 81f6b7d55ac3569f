/*
 * Builds and holds the app's object graph and hands objects out on request. The Builder collects
 * four modules and the private constructor passes them to initialize, which chains Provider
 * objects so that each binding receives the providers it depends on. Storage bindings come from
 * one database provider; network bindings run from Gson, Retrofit, interceptors and OkHttp through
 * an API factory to the individual clients and one aggregate API client; repositories sit on top
 * and combine DAOs, preferences and that client. The accessor methods and the two inject methods
 * only read these providers. Most providers are wrapped in DoubleCheck, so their object is created
 * on the first get() and then reused for the life of the component.
 */
package ru.renrevia.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.base.LocationWrapper;
import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.commonapi.CommonApi;
import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.base.commonapi.clients.ActionClient;
import ru.renrevia.base.commonapi.clients.AnnouncementClient;
import ru.renrevia.base.commonapi.clients.CharityClient;
import ru.renrevia.base.commonapi.clients.SurveyClient;
import ru.renrevia.base.commonapi.clients.WeekendScheduleClient;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.commonapi.clients.ArticleClient;
import ru.renrevia.base.commonapi.clients.AuthClient;
import ru.renrevia.base.commonapi.clients.AutoDestClient;
import ru.renrevia.base.commonapi.clients.BannerClient;
import ru.renrevia.base.commonapi.clients.BrandClient;
import ru.renrevia.base.commonapi.clients.CartClient;
import ru.renrevia.base.commonapi.clients.CatalogClient;
import ru.renrevia.base.commonapi.clients.CityClient;
import ru.renrevia.base.commonapi.clients.FavoriteClient;
import ru.renrevia.base.commonapi.clients.FeedbackClient;
import ru.renrevia.base.commonapi.clients.MiniShopClient;
import ru.renrevia.base.commonapi.clients.OrderClient;
import ru.renrevia.base.commonapi.clients.ProductClient;
import ru.renrevia.base.commonapi.clients.SearchClient;
import ru.renrevia.base.commonapi.clients.UserClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;
import ru.renrevia.base.commonapi.interceptors.BaseInterceptor;
import ru.renrevia.base.commonapi.interceptors.UserRegionInterceptor;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.branch.data.BranchDAO;
import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.cart.data.db.CartItemDao;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.fcm.RenreviaFcmService;
import ru.renrevia.fcm.RenreviaFcmService_MembersInjector;
import ru.renrevia.filter.data.FilterStateDao;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.forceupdate.domain.repository.UpdateAppRepository;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.brandlist.data.db.BrandDAO;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;
import ru.renrevia.screen.cartshareinfo.data.CartShareInfoRepositoryImpl;
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;
import ru.renrevia.screen.htmlparsed.data.repository.HtmlParsedRepositoryImpl;
import ru.renrevia.screen.htmlparsed.domain.repository.HtmlParsedRepository;
import ru.renrevia.screen.loyalty.data.LoyaltyRepositoryImpl;
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository;
import ru.renrevia.screen.main.domain.repository.BannersRepository;
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository;
import ru.renrevia.screen.charity.data.repository.CharityRepositoryImpl;
import ru.renrevia.screen.charity.domain.repository.CharityRepository;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.profileinterfacecolor.domain.ProfileInterfaceColorRepository;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;
import ru.renrevia.screen.profilepushhistory.db.PushDAO;
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryRepository;
import ru.renrevia.screen.reminder.data.db.ReminderDao;
import ru.renrevia.screen.reminder.domain.ReminderRepository;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.screen.survey.data.repository.SurveyRepository;
import ru.renrevia.user.domain.repository.UserRepository;
import ru.renrevia.utils.AlarmUtils;
import ru.renrevia.utils.RenreviaPersistentCookieJar;
import ru.renrevia.utils.worker.UpdateWorker;
import ru.renrevia.utils.worker.UpdateWorker_MembersInjector;

/**
 * Implements AppComponent with one Provider field per binding. The fields are assigned only in
 * initialize, which the constructor calls once, so after construction the accessors just read a
 * field and call get() on it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The order in which these fields are declared does not matter. What matters is the order of
   * assignment in initialize, where the database provider is set before this DAO provider, which
   * reads it.
   */
  private Provider<ProfileDAO> providesProfileDaoProvider;

  private Provider<RenreviaDatabase> providesRoomDatabaseProvider;

  private Provider<PushDAO> providesPushDaoProvider;

  private Provider<ISharedPreferenceManager> providesSharedPreferenceManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<AlarmUtils> provideAlarmUtilsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<CityDAO> providesCityDaoProvider;

  private Provider<BrandDAO> providesBrandDaoProvider;

  private Provider<CartItemDao> providesCartItemDaoProvider;

  private Provider<FilterStateDao> providesFilterStateDaoProvider;

  private Provider<AutoDestDao> providesAutoDestDaoProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<BaseInterceptor> provideBaseInterceptorProvider;

  private Provider<UserRegionInterceptor> provideUserRegionInterceptorProvider;

  /**
   * Client for the API factory, built with the base and user-region interceptors. A second
   * OkHttpClient binding, provideOkHttpWithAddCookiesProvider, is kept apart and feeds only the
   * common API.
   */
  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<ApiFactory> provideApiFactoryProvider;

  /**
   * The client providers from here through provideWeekendScheduleClientProvider are not wrapped in
   * DoubleCheck, so nothing in this class caches what they return. Their only consumer here is the
   * aggregate API client factory in initialize.
   */
  private Provider<ActionClient> provideActionClientProvider;

  private Provider<AuthClient> provideAuthClientProvider;

  private Provider<UserClient> provideUserClientProvider;

  private Provider<BrandClient> provideBrandClientProvider;

  private Provider<ProductClient> provideProductClientProvider;

  private Provider<CityClient> provideCityClientProvider;

  private Provider<CatalogClient> provideCatalogClientProvider;

  private Provider<SearchClient> provideSearchClientProvider;

  private Provider<FavoriteClient> provideFavoriteClientProvider;

  private Provider<AutoDestClient> provideAutoDestClientProvider;

  private Provider<CartClient> provideCartClientProvider;

  private Provider<OrderClient> provideOrderClientProvider;

  private Provider<FeedbackClient> provideFeedbackClientProvider;

  private Provider<ArticleClient> provideArticleClientProvider;

  private Provider<MiniShopClient> provideMiniShopClientProvider;

  private Provider<BannerClient> provideBannerClientProvider;

  private Provider<AnnouncementClient> provideAnnouncementClientProvider;
  private Provider<CharityClient> provideCharityClientProvider;
  private Provider<SurveyClient> provideSurveyClientProvider;
  private Provider<WeekendScheduleClient> provideWeekendScheduleClientProvider;

  /**
   * Aggregate over all twenty client providers above. It is passed to 24 of the 36 repository
   * bindings.
   */
  private Provider<RenreviaRuApiClient> provideApiClientProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  /**
   * Typed as the implementation class. provideCharityRepository returns it widened to
   * CharityRepository, and the cart share info, HTML parsed and loyalty fields below follow the
   * same pattern.
   */
  private Provider<CharityRepositoryImpl> provideCharityRepositoryProvider;

  private Provider<ProfPushHistoryRepository> providePushRepositoryProvider;

  private Provider<AutoDestReviewRepository> provideAutoDestReviewRepositoryProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  private Provider<InviteFriendRepository> provideInviteFriendRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<SurveyRepository> provideSurveyRepositoryProvider;

  private Provider<ProfileInterfaceColorRepository> provideProfileInterfaceColorRepositoryProvider;

  private Provider<FeedbackRepository> provideFeedbackRepositoryProvider;

  private Provider<ReminderDao> providesReminderDaoProvider;

  private Provider<ReminderRepository> provideReminderRepositoryProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<ArticlesRepository> provideArticlesRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ActionRepository> provideActionRepositoryProvider;

  private Provider<UpdateAppRepository> provideUpdateAppRepositoryProvider;

  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<MiniShopRepository> provideMiniShopRepositoryProvider;

  private Provider<BranchDAO> providesBranchDaoProvider;

  private Provider<RenreviaPersistentCookieJar> providesCookieJarProvider;

  /**
   * Built from the context and the persistent cookie jar, not from the two interceptors that the
   * other OkHttpClient uses.
   */
  private Provider<OkHttpClient> provideOkHttpWithAddCookiesProvider;

  private Provider<CommonApi> provideCommonApiProvider;

  private Provider<CommonRepositoryHelper> provideRepositoryHelperProvider;

  private Provider<BranchRepository> provideBranchRepositoryProvider;

  private Provider<FilialSelectionRepository> provideFilialSelectionRepositoryProvider;

  private Provider<PharmacyReviewRepository> providePharmacyReviewRepositoryProvider;

  private Provider<CartShareInfoRepositoryImpl> provideCartShareInfoRepositoryProvider;

  private Provider<HtmlParsedRepositoryImpl> provideHtmlParsedRepositoryProvider;

  private Provider<LoyaltyRepositoryImpl> provideLoyaltyRepositoryProvider;

  /**
   * Private, so Builder.build is the only way in, and build guarantees that none of the four
   * modules is null by the time they reach the factories.
   */
  private DaggerAppComponent(RemoteModule remoteModuleParam, AppModule appModuleParam,
      StorageModule storageModuleParam, RepositoryModule repositoryModuleParam) {

    initialize(remoteModuleParam, appModuleParam, storageModuleParam, repositoryModuleParam);
  }

  /**
   * Each call returns a fresh Builder, and each Builder can produce its own component with
   * separate singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw (Provider) cast on the survey repository line, which assigns an
   * untyped provider into a typed field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RemoteModule remoteModuleParam, final AppModule appModuleParam,
      final StorageModule storageModuleParam, final RepositoryModule repositoryModuleParam) {
    // Assigned first because all nine DAO providers in this method take it. Since it is wrapped in
    // DoubleCheck, every DAO comes from the same database instance within this component. The
    // wrapping builds only provider objects here: no database, client or repository exists until
    // something calls get().
    this.providesRoomDatabaseProvider = DoubleCheck.provider(StorageModule_ProvidesRoomDatabaseFactory.create(storageModuleParam));
    // Each create call captures the current value of the provider fields passed to it. A field
    // must therefore be assigned before any line that passes it on; if this line ran above the
    // database line, the factory would capture a null provider.
    this.providesProfileDaoProvider = DoubleCheck.provider(StorageModule_ProvidesProfileDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.providesPushDaoProvider = DoubleCheck.provider(StorageModule_ProvidesPushDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    // Only the storage module is needed. The same memoized manager later reaches both
    // interceptors, many repositories and the push service injection.
    this.providesSharedPreferenceManagerProvider = DoubleCheck.provider(StorageModule_ProvidesSharedPreferenceManagerFactory.create(storageModuleParam));
    // Used only by the cookie-enabled OkHttp client further down and by the provideContext
    // accessor.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Must come before the alarm utilities and Retrofit lines, which take it, and before the
    // repository helper near the end, which takes it too.
    this.provideGsonProvider = DoubleCheck.provider(RemoteModule_ProvideGsonFactory.create(remoteModuleParam));
    this.provideAlarmUtilsProvider = DoubleCheck.provider(AppModule_ProvideAlarmUtilsFactory.create(appModuleParam, provideGsonProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(RemoteModule_ProvideRetrofitFactory.create(remoteModuleParam, provideGsonProvider));
    this.providesCityDaoProvider = DoubleCheck.provider(StorageModule_ProvidesCityDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.providesBrandDaoProvider = DoubleCheck.provider(StorageModule_ProvidesBrandDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.providesCartItemDaoProvider = DoubleCheck.provider(StorageModule_ProvidesCartItemDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.providesFilterStateDaoProvider = DoubleCheck.provider(StorageModule_ProvidesFilterStateDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.providesAutoDestDaoProvider = DoubleCheck.provider(StorageModule_ProvidesAutoDestDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModuleParam));
    // Takes the preference manager and resource manager providers, so both must already be
    // assigned above this line.
    this.provideBaseInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideBaseInterceptorFactory.create(remoteModuleParam, providesSharedPreferenceManagerProvider, provideResourceManagerProvider));
    // Depends on the profile and city DAO providers from earlier lines. This is an example of the
    // ordering rule: moving this line above the city DAO line would capture a null provider.
    this.provideUserRegionInterceptorProvider = DoubleCheck.provider(RemoteModule_ProvideUserRegionInterceptorFactory.create(remoteModuleParam, providesSharedPreferenceManagerProvider, providesProfileDaoProvider, providesCityDaoProvider));
    // The interceptor-equipped client. Both interceptors are memoized, so this client always gets
    // the same two interceptor objects.
    this.provideOkHttpProvider = DoubleCheck.provider(RemoteModule_ProvideOkHttpFactory.create(remoteModuleParam, provideBaseInterceptorProvider, provideUserRegionInterceptorProvider));
    // Joins the shared Retrofit provider with the interceptor client. It is memoized, so every
    // client below is created from the one ApiFactory instance.
    this.provideApiFactoryProvider = DoubleCheck.provider(RemoteModule_ProvideApiFactoryFactory.create(remoteModuleParam, provideRetrofitProvider, provideOkHttpProvider));
    this.provideActionClientProvider = RemoteModule_ProvideActionClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideAuthClientProvider = RemoteModule_ProvideAuthClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideUserClientProvider = RemoteModule_ProvideUserClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideBrandClientProvider = RemoteModule_ProvideBrandClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideProductClientProvider = RemoteModule_ProvideProductClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideCityClientProvider = RemoteModule_ProvideCityClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideCatalogClientProvider = RemoteModule_ProvideCatalogClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideSearchClientProvider = RemoteModule_ProvideSearchClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideFavoriteClientProvider = RemoteModule_ProvideFavoriteClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideAutoDestClientProvider = RemoteModule_ProvideAutoDestClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideCartClientProvider = RemoteModule_ProvideCartClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideOrderClientProvider = RemoteModule_ProvideOrderClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideFeedbackClientProvider = RemoteModule_ProvideFeedbackClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideArticleClientProvider = RemoteModule_ProvideArticleClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideMiniShopClientProvider = RemoteModule_ProvideMiniShopClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideBannerClientProvider = RemoteModule_ProvideBannerClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    this.provideAnnouncementClientProvider = RemoteModule_ProvideAnnouncementClientFactory.create(remoteModuleParam, provideApiFactoryProvider);
    // These three client factories are built with new instead of create. Like the clients above
    // them, they are left unwrapped and used only by the aggregate client factory.
    this.provideCharityClientProvider = new RemoteModule_ProvideCharityClientFactory(remoteModuleParam, provideApiFactoryProvider);
    this.provideSurveyClientProvider = new RemoteModule_ProvideSurveyClientFactory(remoteModuleParam, provideApiFactoryProvider);
    this.provideWeekendScheduleClientProvider = new RemoteModule_ProvideWeekendScheduleClientFactory(remoteModuleParam, provideApiFactoryProvider);
    // Memoized, so every repository below that takes provideApiClientProvider receives the same
    // aggregate client object.
    this.provideApiClientProvider = DoubleCheck.provider(RemoteModule_ProvideApiClientFactory.create(remoteModuleParam, provideActionClientProvider, provideAuthClientProvider, provideUserClientProvider, provideBrandClientProvider, provideProductClientProvider, provideCityClientProvider, provideCatalogClientProvider, provideSearchClientProvider, provideFavoriteClientProvider, provideAutoDestClientProvider, provideCartClientProvider, provideOrderClientProvider, provideFeedbackClientProvider, provideArticleClientProvider, provideMiniShopClientProvider, provideBannerClientProvider, provideAnnouncementClientProvider, provideCharityClientProvider, provideSurveyClientProvider, provideWeekendScheduleClientProvider));
    // Needs only the app module. Within this class it is exposed through provideLocationWrapper
    // alone.
    this.provideLocationWrapperProvider = DoubleCheck.provider(AppModule_ProvideLocationWrapperFactory.create(appModuleParam));
    // Combines preferences, the brand DAO and the API client. All three were assigned above, as
    // the ordering rule requires.
    this.provideBrandListRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBrandListRepositoryFactory.create(repositoryModuleParam, providesSharedPreferenceManagerProvider, providesBrandDaoProvider, provideApiClientProvider));
    // Takes no provider from this class. It must still be assigned before the products repository
    // line, which receives it.
    this.provideFilterRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilterRepositoryFactory.create(repositoryModuleParam));
    this.provideProductsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProductsRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider, provideFilterRepositoryProvider));
    this.provideFavoritesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFavoritesRepositoryFactory.create(repositoryModuleParam, providesSharedPreferenceManagerProvider, provideApiClientProvider));
    this.provideSearchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSearchRepositoryFactory.create(repositoryModuleParam, providesSharedPreferenceManagerProvider, provideApiClientProvider));
    this.provideProfRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfRepositoryFactory.create(repositoryModuleParam, providesProfileDaoProvider, provideApiClientProvider));
    this.provideCharityRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideCharityRepositoryFactory(repositoryModuleParam, provideApiClientProvider));
    // Built only from the push DAO, with no network dependency.
    this.providePushRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePushRepositoryFactory.create(repositoryModuleParam, providesPushDaoProvider));
    this.provideAutoDestReviewRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAutoDestReviewRepositoryFactory.create(repositoryModuleParam, providesProfileDaoProvider, provideApiClientProvider));
    this.provideAuthRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // The cart item repository reads from the cart item DAO and the profile DAO, and also calls
    // the API client.
    this.provideCartItemRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCartItemRepositoryFactory.create(repositoryModuleParam, providesCartItemDaoProvider, providesProfileDaoProvider, provideApiClientProvider));
    this.provideCategoryListRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCategoryListRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // The cart repository takes four providers, adding the city DAO to the cart item repository's
    // inputs.
    this.provideCartRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCartRepositoryFactory.create(repositoryModuleParam, providesCityDaoProvider, providesProfileDaoProvider, providesCartItemDaoProvider, provideApiClientProvider));
    this.provideCityRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCityRepositoryFactory.create(repositoryModuleParam, providesCityDaoProvider, providesSharedPreferenceManagerProvider, provideApiClientProvider));
    this.provideOrderListRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideOrderListRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    this.provideBannersRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBannersRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    this.provideInviteFriendRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideInviteFriendRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider, providesSharedPreferenceManagerProvider));
    this.provideWaitListRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWaitListRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // Wrapped in DoubleCheck like its neighbours. Its field is Provider<SurveyRepository>, so
    // callers of provideSurveyRepository get the typed result even though this line goes through a
    // raw cast.
    this.provideSurveyRepositoryProvider = (Provider) DoubleCheck.provider(new RepositoryModule_ProvideSurveyRepositoryFactory(repositoryModuleParam, provideApiClientProvider));
    this.provideProfileInterfaceColorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProfileInterfaceColorRepositoryFactory.create(repositoryModuleParam, providesSharedPreferenceManagerProvider));
    this.provideFeedbackRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFeedbackRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // Placed here rather than with the other DAOs at the top. That is allowed because its only
    // input, the database provider, was already set on the first line, and it still precedes the
    // reminder repository that uses it.
    this.providesReminderDaoProvider = DoubleCheck.provider(StorageModule_ProvidesReminderDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    this.provideReminderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideReminderRepositoryFactory.create(repositoryModuleParam, providesReminderDaoProvider));
    this.provideProductCardRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProductCardRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    this.provideArticlesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideArticlesRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider, providesProfileDaoProvider, providesSharedPreferenceManagerProvider));
    this.provideActionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideActionRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // The update-app and Firebase config repositories both take only the repository module, so
    // their position in this method does not matter.
    this.provideUpdateAppRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUpdateAppRepositoryFactory.create(repositoryModuleParam));
    // Has the widest set of inputs among the repositories: city DAO, preferences, API client,
    // auto-destination DAO, profile DAO and resource manager. All six must be assigned above this
    // line.
    this.provideDeliveryRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDeliveryRepositoryFactory.create(repositoryModuleParam, providesCityDaoProvider, providesSharedPreferenceManagerProvider, provideApiClientProvider, providesAutoDestDaoProvider, providesProfileDaoProvider, provideResourceManagerProvider));
    this.provideFirebaseConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFirebaseConfigRepositoryFactory.create(repositoryModuleParam));
    this.provideMiniShopRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMiniShopRepositoryFactory.create(repositoryModuleParam, provideApiClientProvider));
    // The common API goes through its own OkHttp client, which keeps the server's cookies; the
    // repositories of the branch, pickup point and review screens are built on its helper.
    this.providesBranchDaoProvider = DoubleCheck.provider(StorageModule_ProvidesBranchDaoFactory.create(storageModuleParam, providesRoomDatabaseProvider));
    // Comes from the storage module without the database. Being memoized, one cookie jar instance
    // backs the cookie-enabled client.
    this.providesCookieJarProvider = DoubleCheck.provider(StorageModule_ProvidesCookieJarFactory.create(storageModuleParam));
    this.provideOkHttpWithAddCookiesProvider = DoubleCheck.provider(RemoteModule_ProvideOkHttpWithAddCookiesFactory.create(remoteModuleParam, provideContextProvider, providesCookieJarProvider));
    // Reuses the same Retrofit provider as the API factory, but pairs it with the cookie-enabled
    // client instead of the interceptor client.
    this.provideCommonApiProvider = DoubleCheck.provider(RemoteModule_ProvideCommonApiFactory.create(remoteModuleParam, provideRetrofitProvider, provideOkHttpWithAddCookiesProvider));
    // Combines the common API with the shared Gson provider. Branch, filial selection and pharmacy
    // review repositories are built on this helper.
    this.provideRepositoryHelperProvider = DoubleCheck.provider(RemoteModule_ProvideRepositoryHelperFactory.create(remoteModuleParam, provideCommonApiProvider, provideGsonProvider));
    // The branch and filial selection repositories receive the same three inputs: branch DAO,
    // repository helper and preferences.
    this.provideBranchRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBranchRepositoryFactory.create(repositoryModuleParam, providesBranchDaoProvider, provideRepositoryHelperProvider, providesSharedPreferenceManagerProvider));
    this.provideFilialSelectionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFilialSelectionRepositoryFactory.create(repositoryModuleParam, providesBranchDaoProvider, provideRepositoryHelperProvider, providesSharedPreferenceManagerProvider));
    this.providePharmacyReviewRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePharmacyReviewRepositoryFactory.create(repositoryModuleParam, provideRepositoryHelperProvider));
    // These three factories build their repository directly and are not memoized, like the API
    // clients: each get() makes a new repository.
    this.provideCartShareInfoRepositoryProvider = new RepositoryModule_ProvideCartShareInfoRepositoryFactory(repositoryModuleParam);
    this.provideHtmlParsedRepositoryProvider = new RepositoryModule_ProvideHtmlParsedRepositoryFactory(repositoryModuleParam);
    this.provideLoyaltyRepositoryProvider = new RepositoryModule_ProvideLoyaltyRepositoryFactory(repositoryModuleParam);
  }

  /**
   * Used for objects this component does not construct: the caller passes an existing UpdateWorker
   * and the component fills its fields in place.
   */
  @Override
  public void inject(UpdateWorker updateWorker) {
    injectUpdateWorker(updateWorker);
  }

  /**
   * Same pattern as the worker injection. The service is filled in place, and the returned
   * reference from the helper is discarded.
   */
  @Override
  public void inject(RenreviaFcmService renreviaFcmService) {
    injectRenreviaFcmService(renreviaFcmService);
  }

  /**
   * Each accessor from here down makes a single get() call on its field. For fields wrapped in
   * DoubleCheck, the first call builds the object together with any unbuilt dependencies, and
   * later calls return the cached instance.
   */
  @Override
  public Context provideContext() {
    return provideContextProvider.get();
  }

  @Override
  public AlarmUtils provideAlarmUtils() {
    return provideAlarmUtilsProvider.get();
  }

  @Override
  public Retrofit provideRetrofit() {
    return provideRetrofitProvider.get();
  }

  @Override
  public CityDAO provideCityDAO() {
    return providesCityDaoProvider.get();
  }

  @Override
  public BrandDAO provideBrandDAO() {
    return providesBrandDaoProvider.get();
  }

  @Override
  public PushDAO providePushDAO() {
    return providesPushDaoProvider.get();
  }

  @Override
  public CartItemDao provideCartItemDao() {
    return providesCartItemDaoProvider.get();
  }

  @Override
  public FilterStateDao provideFilterStateDao() {
    return providesFilterStateDaoProvider.get();
  }

  @Override
  public ProfileDAO provideProfileDao() {
    return providesProfileDaoProvider.get();
  }

  @Override
  public AutoDestDao provideAutoDestDao() {
    return providesAutoDestDaoProvider.get();
  }

  /**
   * The method name differs from the field name. It returns the memoized aggregate client that the
   * repositories share.
   */
  @Override
  public RenreviaRuApiClient provideApi() {
    return provideApiClientProvider.get();
  }

  /**
   * This is the only place in the class where the location wrapper provider is read.
   */
  @Override
  public LocationWrapper provideLocationWrapper() {
    return provideLocationWrapperProvider.get();
  }

  @Override
  public ResourceManager provideResourceManager() {
    return provideResourceManagerProvider.get();
  }

  @Override
  public BrandRepository provideBrandListRepository() {
    return provideBrandListRepositoryProvider.get();
  }

  @Override
  public ProductsRepository provideProductsRepository() {
    return provideProductsRepositoryProvider.get();
  }

  @Override
  public FilterRepository provideFilterRepository() {
    return provideFilterRepositoryProvider.get();
  }

  @Override
  public FavoritesRepository provideFavoritesRepository() {
    return provideFavoritesRepositoryProvider.get();
  }

  @Override
  public SearchRepository provideSearchRepository() {
    return provideSearchRepositoryProvider.get();
  }

  @Override
  public ProfRepository provideProfRepository() {
    return provideProfRepositoryProvider.get();
  }

  /**
   * The field holds CharityRepositoryImpl; the return type widens it to the CharityRepository
   * interface with no cast.
   */
  @Override
  public CharityRepository provideCharityRepository() {
    return provideCharityRepositoryProvider.get();
  }

  @Override
  public ProfPushHistoryRepository providePushRepository() {
    return providePushRepositoryProvider.get();
  }

  @Override
  public AutoDestReviewRepository provideAutoDestReviewRepository() {
    return provideAutoDestReviewRepositoryProvider.get();
  }

  @Override
  public AuthRepository provideAuthRepository() {
    return provideAuthRepositoryProvider.get();
  }

  @Override
  public CartItemRepository provideCartItemRepository() {
    return provideCartItemRepositoryProvider.get();
  }

  @Override
  public CategoryListRepository provideCategoryListRepository() {
    return provideCategoryListRepositoryProvider.get();
  }

  /**
   * Returns the same manager instance that the interceptors, repositories and push service
   * injection receive.
   */
  @Override
  public ISharedPreferenceManager provideISharedPreferenceManager() {
    return providesSharedPreferenceManagerProvider.get();
  }

  @Override
  public CartRepository provideCartRepository() {
    return provideCartRepositoryProvider.get();
  }

  @Override
  public CityRepository provideCityRepository() {
    return provideCityRepositoryProvider.get();
  }

  @Override
  public OrderListRepository provideOrderListRepository() {
    return provideOrderListRepositoryProvider.get();
  }

  @Override
  public BannersRepository provideBannersRepository() {
    return provideBannersRepositoryProvider.get();
  }

  @Override
  public InviteFriendRepository provideInviteFriendRepository() {
    return provideInviteFriendRepositoryProvider.get();
  }

  @Override
  public WaitListRepository provideWaitListRepository() {
    return provideWaitListRepositoryProvider.get();
  }

  /**
   * The field's type is Provider<SurveyRepository>, so get() returns a SurveyRepository here
   * without any cast at this call site.
   */
  @Override
  public SurveyRepository provideSurveyRepository() {
    return provideSurveyRepositoryProvider.get();
  }

  @Override
  public ProfileInterfaceColorRepository provideProfileInterfaceColorRepository() {
    return provideProfileInterfaceColorRepositoryProvider.get();
  }

  @Override
  public FeedbackRepository provideFeedbackRepository() {
    return provideFeedbackRepositoryProvider.get();
  }

  @Override
  public ReminderRepository provideReminderRepository() {
    return provideReminderRepositoryProvider.get();
  }

  @Override
  public ProductDetailRepository provideProductCardRepository() {
    return provideProductCardRepositoryProvider.get();
  }

  @Override
  public ArticlesRepository provideArticlesRepository() {
    return provideArticlesRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public ActionRepository provideActionRepository() {
    return provideActionRepositoryProvider.get();
  }

  @Override
  public UpdateAppRepository provideUpdateAppRepository() {
    return provideUpdateAppRepositoryProvider.get();
  }

  @Override
  public DeliveryRepository provideDeliveryRepository() {
    return provideDeliveryRepositoryProvider.get();
  }

  @Override
  public FirebaseConfigRepository provideFirebaseConfigRepository() {
    return provideFirebaseConfigRepositoryProvider.get();
  }

  @Override
  public MiniShopRepository provideMiniShopRepository() {
    return provideMiniShopRepositoryProvider.get();
  }

  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  /**
   * Hands out the same database instance from which every DAO in this component was created.
   */
  @Override
  public RenreviaDatabase provideRenreviaDatabase() {
    return providesRoomDatabaseProvider.get();
  }

  @Override
  public BranchRepository provideBranchRepository() {
    return provideBranchRepositoryProvider.get();
  }

  /**
   * Named provideFilialRepository in the interface, but backed by
   * provideFilialSelectionRepositoryProvider.
   */
  @Override
  public FilialSelectionRepository provideFilialRepository() {
    return provideFilialSelectionRepositoryProvider.get();
  }

  @Override
  public PharmacyReviewRepository providePharmacyReviewRepository() {
    return providePharmacyReviewRepositoryProvider.get();
  }

  /**
   * Like the next two accessors, this widens an implementation-typed field to its interface. These
   * three read the providers that initialize does not wrap in DoubleCheck.
   */
  @Override
  public CartShareInfoRepository provideCartShareInfoRepository() {
    return provideCartShareInfoRepositoryProvider.get();
  }

  @Override
  public HtmlParsedRepository provideHtmlParsedRepository() {
    return provideHtmlParsedRepositoryProvider.get();
  }

  @Override
  public LoyaltyRepository provideLoyaltyRepository() {
    return provideLoyaltyRepositoryProvider.get();
  }

  /**
   * Sets only the profile DAO. Because that provider is memoized, the worker receives the same DAO
   * object that the repositories in this component use.
   */
  private UpdateWorker injectUpdateWorker(UpdateWorker instance) {
    UpdateWorker_MembersInjector.injectProfileDAO(instance, providesProfileDaoProvider.get());
    return instance;
  }

  /**
   * Sets three members in turn: profile DAO, push DAO and preference manager. All three come from
   * memoized providers, so the service shares those instances with the rest of the graph.
   */
  private RenreviaFcmService injectRenreviaFcmService(RenreviaFcmService instance) {
    RenreviaFcmService_MembersInjector.injectProfileDAO(instance, providesProfileDaoProvider.get());
    RenreviaFcmService_MembersInjector.injectPushDAO(instance, providesPushDaoProvider.get());
    RenreviaFcmService_MembersInjector.injectManager(instance, providesSharedPreferenceManagerProvider.get());
    return instance;
  }

  /**
   * Collects modules before the component exists. Setting a module twice keeps the last value, and
   * nothing is validated until build().
   */
  public static final class Builder {
    private RemoteModule remoteModule;

    private AppModule appModule;

    private StorageModule storageModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws a
     * NullPointerException. An omitted remote module is still allowed, because build() supplies a
     * default.
     */
    public Builder remoteModule(RemoteModule remoteModule) {
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    /**
     * Required. build() throws through checkBuilderRequirement if this setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Required, like the app module. The database, all DAOs, the cookie jar and the preference
     * manager come from this module.
     */
    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    /**
     * Optional. If it is left unset, build() creates a RepositoryModule with its no-argument
     * constructor.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Returns the AppComponent interface type. Each call creates a separate component with its own
     * memoized instances. A default module created on the first call stays in the builder's field
     * and is reused by later calls.
     */
    public AppComponent build() {
      // The remote module is optional and is created with its no-argument constructor when absent.
      // Storing it in the field means a second build() call reuses that same module object.
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      // The app and storage modules have no defaults. Missing either one makes build() fail with
      // an IllegalStateException before any provider is built.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // When this line runs, all four modules are non-null: two were checked and two were
      // defaulted just above.
      return new DaggerAppComponent(remoteModule, appModule, storageModule, repositoryModule);
    }
  }
}
