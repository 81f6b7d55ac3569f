/*
 * Builds the network layer in stages: one Gson feeds one Retrofit, two OkHttp clients are told
 * apart by @Named, and an ApiFactory pairs Retrofit with the interceptor client to create each API
 * interface. The per-area client providers are unscoped, so each injection calls create again,
 * while the @Singleton RenreviaRuApiClientImpl takes one of each and keeps them. CommonApi
 * differs: it gets its own ApiFactory over the cookie-jar client, which carries only the logging
 * interceptor.
 */
package ru.renrevia.dagger

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.renrevia.BuildKonfig
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.commonapi.CommonApi
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.base.commonapi.clients.ActionClient
import ru.renrevia.base.commonapi.clients.AnnouncementClient
import ru.renrevia.base.commonapi.clients.ArticleClient
import ru.renrevia.base.commonapi.clients.AuthClient
import ru.renrevia.base.commonapi.clients.AutoDestClient
import ru.renrevia.base.commonapi.clients.BannerClient
import ru.renrevia.base.commonapi.clients.BrandClient
import ru.renrevia.base.commonapi.clients.CartClient
import ru.renrevia.base.commonapi.clients.CatalogClient
import ru.renrevia.base.commonapi.clients.CharityClient
import ru.renrevia.base.commonapi.clients.CityClient
import ru.renrevia.base.commonapi.clients.FavoriteClient
import ru.renrevia.base.commonapi.clients.FeedbackClient
import ru.renrevia.base.commonapi.clients.MiniShopClient
import ru.renrevia.base.commonapi.clients.OrderClient
import ru.renrevia.base.commonapi.clients.ProductClient
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClientImpl
import ru.renrevia.base.commonapi.clients.SearchClient
import ru.renrevia.base.commonapi.clients.SurveyClient
import ru.renrevia.base.commonapi.clients.UserClient
import ru.renrevia.base.commonapi.clients.WeekendScheduleClient
import ru.renrevia.base.commonapi.factory.ApiFactory
import ru.renrevia.base.commonapi.interceptors.BaseInterceptor
import ru.renrevia.base.commonapi.interceptors.UserRegionInterceptor
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.city.data.CityDAO
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.utils.RenreviaLoggerInterceptor
import ru.renrevia.utils.RenreviaPersistentCookieJar

/**
 * The network: Gson, Retrofit on the app's base URL, the OkHttp clients and the API clients made
 * from them.
 */
@Module
class RemoteModule {

    /**
     * One Gson for the whole graph; Retrofit's converter and CommonRepositoryHelper get this same
     * instance.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = Gson()

    /**
     * trimEnd then adding "/" leaves exactly one trailing slash, which Retrofit demands of a base
     * URL: "a/b" and "a/b//" both become "a/b/". This builder sets no OkHttp client of its own.
     */
    @Singleton
    @Provides
    fun provideRetrofit(gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BuildKonfig.baseUrl.trimEnd('/') + "/")
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * A singleton, so one interceptor, with the preference manager and resources it holds, serves
     * every request of the OKHTTP client.
     */
    @Singleton
    @Provides
    fun provideBaseInterceptor(
        manager: ISharedPreferenceManager,
        resourceManager: ResourceManager
    ): BaseInterceptor = BaseInterceptor(manager, resourceManager)

    /**
     * Also a singleton, built once from the preference manager and the profile and city DAOs.
     */
    @Singleton
    @Provides
    fun provideUserRegionInterceptor(
        manager: ISharedPreferenceManager,
        profileDAO: ProfileDAO,
        cityDAO: CityDAO
    ): UserRegionInterceptor = UserRegionInterceptor(manager, profileDAO, cityDAO)

    /**
     * Application interceptors run in the order added, so BaseInterceptor acts first and the
     * logger last: the logger sees the request after both have changed it and sees the response
     * before them. The logger here is a new instance, not the one provideLoggerInterceptor binds.
     */
    @Singleton
    @Provides
    @Named(DaggerNames.OKHTTP)
    fun provideOkHttp(
        baseInterceptor: BaseInterceptor,
        userRegionInterceptor: UserRegionInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(baseInterceptor)
        .addInterceptor(userRegionInterceptor)
        .addInterceptor(RenreviaLoggerInterceptor())
        .build()

    @Singleton
    @Provides
    @Named(DaggerNames.OKHTTP_PERSIST_COOKIES)
    fun provideOkHttpWithAddCookies(
        context: Context,
        persistentCookieJar: RenreviaPersistentCookieJar
    ): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(persistentCookieJar)
        .addInterceptor(RenreviaLoggerInterceptor())
        .build()

    /**
     * Unscoped, so each injection receives a new logger.
     */
    @Provides
    fun provideLoggerInterceptor(manager: ISharedPreferenceManager): RenreviaLoggerInterceptor =
        RenreviaLoggerInterceptor()

    /**
     * The shared factory for every per-area client below, pairing the one Retrofit with the OKHTTP
     * client; created once as a singleton.
     */
    @Singleton
    @Provides
    fun provideApiFactory(
        retrofit: Retrofit,
        @Named(DaggerNames.OKHTTP) okHttpClient: OkHttpClient
    ): ApiFactory = ApiFactory(retrofit, okHttpClient)

    /**
     * Builds a second ApiFactory, not the singleton above, over the same Retrofit but the cookie
     * client, and keeps only the CommonApi it creates.
     */
    @Singleton
    @Provides
    fun provideCommonApi(
        retrofit: Retrofit,
        @Named(DaggerNames.OKHTTP_PERSIST_COOKIES) okHttpClient: OkHttpClient
    ): CommonApi = ApiFactory(retrofit, okHttpClient).create(CommonApi::class.java)

    /**
     * Made once, holding the cookie-client CommonApi and the shared Gson.
     */
    @Singleton
    @Provides
    fun provideRepositoryHelper(api: CommonApi, gson: Gson): CommonRepositoryHelper =
        CommonRepositoryHelper(api, gson)

    /**
     * Each client provider from here down is unscoped: every injection calls apiFactory.create
     * again for its interface.
     */
    @Provides
    fun provideActionClient(apiFactory: ApiFactory): ActionClient = apiFactory.create(ActionClient::class.java)

    @Provides
    fun provideAuthClient(apiFactory: ApiFactory): AuthClient = apiFactory.create(AuthClient::class.java)

    @Provides
    fun provideUserClient(apiFactory: ApiFactory): UserClient = apiFactory.create(UserClient::class.java)

    @Provides
    fun provideBrandClient(apiFactory: ApiFactory): BrandClient = apiFactory.create(BrandClient::class.java)

    @Provides
    fun provideProductClient(apiFactory: ApiFactory): ProductClient = apiFactory.create(ProductClient::class.java)

    @Provides
    fun provideCityClient(apiFactory: ApiFactory): CityClient = apiFactory.create(CityClient::class.java)

    @Provides
    fun provideCatalogClient(apiFactory: ApiFactory): CatalogClient = apiFactory.create(CatalogClient::class.java)

    @Provides
    fun provideSearchClient(apiFactory: ApiFactory): SearchClient = apiFactory.create(SearchClient::class.java)

    @Provides
    fun provideFavoriteClient(apiFactory: ApiFactory): FavoriteClient = apiFactory.create(FavoriteClient::class.java)

    @Provides
    fun provideAutoDestClient(apiFactory: ApiFactory): AutoDestClient = apiFactory.create(AutoDestClient::class.java)

    @Provides
    fun provideCartClient(apiFactory: ApiFactory): CartClient = apiFactory.create(CartClient::class.java)

    @Provides
    fun provideOrderClient(apiFactory: ApiFactory): OrderClient = apiFactory.create(OrderClient::class.java)

    @Provides
    fun provideFeedbackClient(apiFactory: ApiFactory): FeedbackClient = apiFactory.create(FeedbackClient::class.java)

    @Provides
    fun provideArticleClient(apiFactory: ApiFactory): ArticleClient = apiFactory.create(ArticleClient::class.java)

    @Provides
    fun provideMiniShopClient(apiFactory: ApiFactory): MiniShopClient = apiFactory.create(MiniShopClient::class.java)

    @Provides
    fun provideBannerClient(apiFactory: ApiFactory): BannerClient = apiFactory.create(BannerClient::class.java)

    @Provides
    fun provideAnnouncementClient(apiFactory: ApiFactory): AnnouncementClient = apiFactory.create(AnnouncementClient::class.java)

    @Provides
    fun provideCharityClient(apiFactory: ApiFactory): CharityClient = apiFactory.create(CharityClient::class.java)

    @Provides
    fun provideSurveyClient(apiFactory: ApiFactory): SurveyClient = apiFactory.create(SurveyClient::class.java)

    @Provides
    fun provideWeekendScheduleClient(apiFactory: ApiFactory): WeekendScheduleClient = apiFactory.create(WeekendScheduleClient::class.java)

    @Singleton
    @Provides
    fun provideApiClient(
        actionClient: ActionClient,
        authClient: AuthClient,
        userClient: UserClient,
        brandClient: BrandClient,
        productClient: ProductClient,
        cityClient: CityClient,
        catalogClient: CatalogClient,
        searchClient: SearchClient,
        favoriteClient: FavoriteClient,
        autoDestClient: AutoDestClient,
        cartClient: CartClient,
        orderClient: OrderClient,
        feedbackClient: FeedbackClient,
        articleClient: ArticleClient,
        miniShopClient: MiniShopClient,
        bannerClient: BannerClient,
        announcementClient: AnnouncementClient,
        charityClient: CharityClient,
        surveyClient: SurveyClient,
        weekendScheduleClient: WeekendScheduleClient
    ): RenreviaRuApiClient = RenreviaRuApiClientImpl(
        actionClient, authClient, userClient, brandClient, productClient, cityClient, catalogClient,
        searchClient, favoriteClient, autoDestClient, cartClient, orderClient, feedbackClient,
        articleClient, miniShopClient, bannerClient, announcementClient, charityClient, surveyClient,
        weekendScheduleClient
    )
}
