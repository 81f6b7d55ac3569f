/*
 * Builds the RenreviaRuApiClient by gathering one client per endpoint area, each from its own
 * provider, and handing them all to RemoteModule.provideApiClient in a single call. Each field
 * holds one of those providers, and the constructor and create() only store them. get() resolves
 * them and delegates to the static provideApiClient, which adds the null check. Parameter order is
 * the same in the constructor, create() and both provideApiClient methods, and must stay aligned
 * with the module method's signature when a client is added or removed. The factory keeps no built
 * instance, so reuse depends on how the creating component wraps it.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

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

/**
 * Factory for RenreviaRuApiClient, assembled from seventeen per-endpoint clients. Each client has a
 * distinct type, so a misordered argument list fails to compile instead of swapping clients.
 */
@SuppressWarnings("unused")
public final class RemoteModule_ProvideApiClientFactory implements Factory<RenreviaRuApiClient> {
  /**
   * The receiver for the final module call; it is not produced by a provider, so the same object
   * serves every get().
   */
  private final RemoteModule module;

  /**
   * Twenty client providers follow, one field per client type. A new client needs a field here, a
   * parameter in the constructor and create(), and an argument in both get() and provideApiClient.
   */
  private final Provider<ActionClient> actionClientProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<BrandClient> brandClientProvider;

  private final Provider<ProductClient> productClientProvider;

  private final Provider<CityClient> cityClientProvider;

  private final Provider<CatalogClient> catalogClientProvider;

  private final Provider<SearchClient> searchClientProvider;

  private final Provider<FavoriteClient> favoriteClientProvider;

  private final Provider<AutoDestClient> autoDestClientProvider;

  private final Provider<CartClient> cartClientProvider;

  private final Provider<OrderClient> orderClientProvider;

  private final Provider<FeedbackClient> feedbackClientProvider;

  private final Provider<ArticleClient> articleClientProvider;

  private final Provider<MiniShopClient> miniShopClientProvider;

  private final Provider<BannerClient> bannerClientProvider;

  private final Provider<AnnouncementClient> announcementClientProvider;

  private final Provider<CharityClient> charityClientProvider;

  private final Provider<SurveyClient> surveyClientProvider;

  /**
   * Last in every argument list, matching the final parameter of the module method.
   */
  private final Provider<WeekendScheduleClient> weekendScheduleClientProvider;

  /**
   * Only stores references: no provider is called here, so constructing the factory builds no
   * clients. A null provider is not rejected at this point and would only fail when get() reaches
   * it.
   */
  public RemoteModule_ProvideApiClientFactory(RemoteModule module,
      Provider<ActionClient> actionClientProvider, Provider<AuthClient> authClientProvider,
      Provider<UserClient> userClientProvider, Provider<BrandClient> brandClientProvider,
      Provider<ProductClient> productClientProvider, Provider<CityClient> cityClientProvider,
      Provider<CatalogClient> catalogClientProvider, Provider<SearchClient> searchClientProvider,
      Provider<FavoriteClient> favoriteClientProvider,
      Provider<AutoDestClient> autoDestClientProvider, Provider<CartClient> cartClientProvider,
      Provider<OrderClient> orderClientProvider, Provider<FeedbackClient> feedbackClientProvider,
      Provider<ArticleClient> articleClientProvider,
      Provider<MiniShopClient> miniShopClientProvider, Provider<BannerClient> bannerClientProvider,
      Provider<AnnouncementClient> announcementClientProvider,
      Provider<CharityClient> charityClientProvider, Provider<SurveyClient> surveyClientProvider,
      Provider<WeekendScheduleClient> weekendScheduleClientProvider) {
    // The assignments mirror the parameter order one to one; because every field is final, each
    // must be assigned exactly once here or the class does not compile.
    this.module = module;
    this.actionClientProvider = actionClientProvider;
    this.authClientProvider = authClientProvider;
    this.userClientProvider = userClientProvider;
    this.brandClientProvider = brandClientProvider;
    this.productClientProvider = productClientProvider;
    this.cityClientProvider = cityClientProvider;
    this.catalogClientProvider = catalogClientProvider;
    this.searchClientProvider = searchClientProvider;
    this.favoriteClientProvider = favoriteClientProvider;
    this.autoDestClientProvider = autoDestClientProvider;
    this.cartClientProvider = cartClientProvider;
    this.orderClientProvider = orderClientProvider;
    this.feedbackClientProvider = feedbackClientProvider;
    this.articleClientProvider = articleClientProvider;
    this.miniShopClientProvider = miniShopClientProvider;
    this.bannerClientProvider = bannerClientProvider;
    this.announcementClientProvider = announcementClientProvider;
    this.charityClientProvider = charityClientProvider;
    this.surveyClientProvider = surveyClientProvider;
    this.weekendScheduleClientProvider = weekendScheduleClientProvider;
  }

  /**
   * Clients are resolved left to right in declaration order, action first and weekend schedule
   * last, before the module method is entered.
   */
  @Override
  public RenreviaRuApiClient get() {
    // Every get() resolves all twenty providers, so any unscoped client is rebuilt on each
    // call. If one provider throws, the module method never runs.
    return provideApiClient(module, actionClientProvider.get(), authClientProvider.get(), userClientProvider.get(), brandClientProvider.get(), productClientProvider.get(), cityClientProvider.get(), catalogClientProvider.get(), searchClientProvider.get(), favoriteClientProvider.get(), autoDestClientProvider.get(), cartClientProvider.get(), orderClientProvider.get(), feedbackClientProvider.get(), articleClientProvider.get(), miniShopClientProvider.get(), bannerClientProvider.get(), announcementClientProvider.get(), charityClientProvider.get(), surveyClientProvider.get(), weekendScheduleClientProvider.get());
  }

  /**
   * Static entry point a component can use in place of the constructor; each call returns a new
   * factory that shares nothing with others beyond the providers passed in.
   */
  public static RemoteModule_ProvideApiClientFactory create(RemoteModule module,
      Provider<ActionClient> actionClientProvider, Provider<AuthClient> authClientProvider,
      Provider<UserClient> userClientProvider, Provider<BrandClient> brandClientProvider,
      Provider<ProductClient> productClientProvider, Provider<CityClient> cityClientProvider,
      Provider<CatalogClient> catalogClientProvider, Provider<SearchClient> searchClientProvider,
      Provider<FavoriteClient> favoriteClientProvider,
      Provider<AutoDestClient> autoDestClientProvider, Provider<CartClient> cartClientProvider,
      Provider<OrderClient> orderClientProvider, Provider<FeedbackClient> feedbackClientProvider,
      Provider<ArticleClient> articleClientProvider,
      Provider<MiniShopClient> miniShopClientProvider, Provider<BannerClient> bannerClientProvider,
      Provider<AnnouncementClient> announcementClientProvider,
      Provider<CharityClient> charityClientProvider, Provider<SurveyClient> surveyClientProvider,
      Provider<WeekendScheduleClient> weekendScheduleClientProvider) {
    return new RemoteModule_ProvideApiClientFactory(module, actionClientProvider, authClientProvider, userClientProvider, brandClientProvider, productClientProvider, cityClientProvider, catalogClientProvider, searchClientProvider, favoriteClientProvider, autoDestClientProvider, cartClientProvider, orderClientProvider, feedbackClientProvider, articleClientProvider, miniShopClientProvider, bannerClientProvider, announcementClientProvider, charityClientProvider, surveyClientProvider, weekendScheduleClientProvider);
  }

  /**
   * Lets a caller that already holds all twenty clients build the api client without any
   * providers; get() is one such caller, after resolving each provider.
   */
  public static RenreviaRuApiClient provideApiClient(RemoteModule instance, ActionClient actionClient,
      AuthClient authClient, UserClient userClient, BrandClient brandClient,
      ProductClient productClient, CityClient cityClient, CatalogClient catalogClient,
      SearchClient searchClient, FavoriteClient favoriteClient, AutoDestClient autoDestClient,
      CartClient cartClient, OrderClient orderClient, FeedbackClient feedbackClient,
      ArticleClient articleClient, MiniShopClient miniShopClient, BannerClient bannerClient,
      AnnouncementClient announcementClient, CharityClient charityClient, SurveyClient surveyClient,
      WeekendScheduleClient weekendScheduleClient) {
    // Arguments reach the module in the order they arrive; a null return becomes a
    // NullPointerException with this message, so no caller receives a null api client.
    return Preconditions.checkNotNull(instance.provideApiClient(actionClient, authClient, userClient, brandClient, productClient, cityClient, catalogClient, searchClient, favoriteClient, autoDestClient, cartClient, orderClient, feedbackClient, articleClient, miniShopClient, bannerClient, announcementClient, charityClient, surveyClient, weekendScheduleClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
