/*
 * Builds the brand details screen's object graph from a module and a parent app component, then
 * hands a fragment its view model and router. Repositories come from the app component through
 * small adapter providers that reject null. Interactors, the view model and the router come from
 * module factories wrapped in DoubleCheck, so each is created on its first get and reused for the
 * life of this component. The Builder must receive both inputs before build. initialize then fills
 * the provider fields in dependency order, and inject reads the two top-level providers.
 */
package ru.renrevia.screen.branddetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.branddetails.presentation.router.BrandDetailsRouter;
import ru.renrevia.screen.branddetails.presentation.view.BrandDetailsFragment;
import ru.renrevia.screen.branddetails.presentation.view.BrandDetailsFragment_MembersInjector;
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandDetailsViewModel;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * One instance holds one graph, so fragments injected through the same instance share the same
 * view model and router objects.
 */
public final class DaggerBrandDetailsComponent implements BrandDetailsComponent {
  /**
   * Repository providers are plain adapters with no caching, so every get calls the app component
   * again and returns whatever it hands back.
   */
  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * The interactor, view model and router providers are DoubleCheck-wrapped and hold their first
   * result for the rest of this component's life.
   */
  private Provider<BrandDetailsInteractor> provideBrandDetailsInteractorProvider;

  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<FilterInteractor> provideFilterInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * Every call to inject reads this provider, so all fragments injected by one component receive
   * the same view model instance.
   */
  private Provider<BrandDetailsViewModel> provideViewModelProvider;

  private Provider<CityDAO> provideCityDAOProvider;

  private Provider<BrandDetailsRouter> provideRouterProvider;

  /**
   * Private so the only path in is Builder.build, which has already rejected missing or null
   * arguments.
   */
  private DaggerBrandDetailsComponent(BrandDetailsModule brandDetailsModuleParam,
      AppComponent appComponentParam) {

    initialize(brandDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory receives the current values of the provider fields
   * passed to it. A field assigned after the factory that uses it would reach that factory as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BrandDetailsModule brandDetailsModuleParam,
      final AppComponent appComponentParam) {
    // Only the adapters are created here; no repository is fetched until some provider's get runs.
    this.provideBrandListRepositoryProvider =
        new AppBrandListRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider =
        new AppProductsRepositoryProvider(appComponentParam);
    // Creating this wrapper builds nothing yet. The interactor is made on the first get, which
    // normally comes from building the view model.
    this.provideBrandDetailsInteractorProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideBrandDetailsInteractorFactory.create(
                brandDetailsModuleParam,
                provideBrandListRepositoryProvider,
                provideProductsRepositoryProvider));
    this.provideFilterRepositoryProvider =
        new AppFilterRepositoryProvider(appComponentParam);
    // Shares the products repository provider with the brand details interactor, but that provider
    // does not cache. Each interactor gets whatever the app component returns on its own call.
    this.provideFilterInteractorProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideFilterInteractorFactory.create(
                brandDetailsModuleParam,
                provideFilterRepositoryProvider,
                provideProductsRepositoryProvider));
    this.provideProductCardRepositoryProvider =
        new AppProductCardRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider =
        new AppCartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider =
        new AppFavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider =
        new AppCategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider =
        new AppUserRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider =
        new AppWaitListRepositoryProvider(appComponentParam);
    // The product repositories are wired before this line because the factory takes all seven. The
    // cart item and wait list providers are reused later by the cart interactor.
    this.provideProductInteractorProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideProductInteractorFactory.create(
                brandDetailsModuleParam,
                provideProductCardRepositoryProvider,
                provideProductsRepositoryProvider,
                provideCartItemRepositoryProvider,
                provideFavoritesRepositoryProvider,
                provideCategoryListRepositoryProvider,
                provideUserRepositoryProvider,
                provideWaitListRepositoryProvider));
    this.provideCartRepositoryProvider =
        new AppCartRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider =
        new AppSharedPreferenceManagerProvider(appComponentParam);
    // Reuses the cart item, wait list and products providers created above, plus the cart and
    // shared preference adapters assigned just before.
    this.provideCartInteractorProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideCartInteractorFactory.create(
                brandDetailsModuleParam,
                provideCartRepositoryProvider,
                provideCartItemRepositoryProvider,
                provideWaitListRepositoryProvider,
                provideProductsRepositoryProvider,
                provideISharedPreferenceManagerProvider));
    // Assigned after all four interactor providers because it takes them. Its first get builds the
    // view model and, through it, any interactor not yet created.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideViewModelFactory.create(
                brandDetailsModuleParam,
                provideBrandDetailsInteractorProvider,
                provideFilterInteractorProvider,
                provideProductInteractorProvider,
                provideCartInteractorProvider));
    // The router depends only on the city DAO, so this chain is independent of the view model
    // chain above and could run in either order relative to it.
    this.provideCityDAOProvider = new AppCityDAOProvider(appComponentParam);
    this.provideRouterProvider =
        DoubleCheck.provider(
            BrandDetailsModule_ProvideRouterFactory.create(
                brandDetailsModuleParam, provideCityDAOProvider));
  }

  /**
   * Delegates to the private injector and discards the fragment it returns.
   */
  @Override
  public void inject(BrandDetailsFragment fragment) {
    injectBrandDetailsFragment(fragment);
  }

  /**
   * The view model is set before the router. The view model's first get is where the interactors
   * and their repositories are actually created, so any failure in that chain surfaces here.
   */
  private BrandDetailsFragment injectBrandDetailsFragment(BrandDetailsFragment instance) {
    BrandDetailsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    BrandDetailsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private BrandDetailsModule brandDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away on null, so the bad call is reported at
     * the setter rather than later in build.
     */
    public Builder brandDetailsModule(BrandDetailsModule brandDetailsModule) {
      this.brandDetailsModule = Preconditions.checkNotNull(brandDetailsModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the app component is the source of every repository and
     * of the city DAO.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BrandDetailsComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. For
      // example, builder().appComponent(app).build() fails on this line, naming
      // BrandDetailsModule.
      Preconditions.checkBuilderRequirement(brandDetailsModule, BrandDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build returns a new component with its own caches. Two components built from the same
      // inputs do not share view models or routers.
      return new DaggerBrandDetailsComponent(brandDetailsModule, appComponent);
    }
  }

  /**
   * Adapts one app component method to a Provider so the module factories can take it. It holds
   * the app component and forwards every get.
   */
  private static class AppBrandListRepositoryProvider implements Provider<BrandRepository> {
    private final AppComponent appComponent;

    AppBrandListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandRepository get() {
      // A null from the app component is turned into a NullPointerException carrying this message,
      // at the moment the value is first needed.
      return Preconditions.checkNotNull(
          appComponent.provideBrandListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the brand details, filter, product and cart interactor factories, so all four of
   * them draw on it.
   */
  private static class AppProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    AppProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFilterRepositoryProvider implements Provider<FilterRepository> {
    private final AppComponent appComponent;

    AppFilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideFilterRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps the app component's product card repository method to the ProductDetailRepository type
   * that the product interactor factory expects.
   */
  private static class AppProductCardRepositoryProvider implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    AppProductCardRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductCardRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both the product and cart interactor factories, but each of them triggers its own app
   * component call.
   */
  private static class AppCartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    AppCartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCartItemRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppFavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    AppFavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideFavoritesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppCategoryListRepositoryProvider implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    AppCategoryListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCategoryListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppUserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    AppUserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also shared by the product and cart interactor factories, with the same per-get forwarding and
   * null check.
   */
  private static class AppWaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    AppWaitListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideWaitListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppCartRepositoryProvider implements Provider<CartRepository> {
    private final AppComponent appComponent;

    AppCartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCartRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to provideISharedPreferenceManager. Only the cart interactor factory takes this
   * provider.
   */
  private static class AppSharedPreferenceManagerProvider
      implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    AppSharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideISharedPreferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the router factory uses this adapter. The city DAO is therefore fetched on the router's
   * first get, which inject performs after the view model.
   */
  private static class AppCityDAOProvider implements Provider<CityDAO> {
    private final AppComponent appComponent;

    AppCityDAOProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityDAO get() {
      return Preconditions.checkNotNull(
          appComponent.provideCityDAO(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
