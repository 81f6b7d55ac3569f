/*
 * Builds the sales screen's object graph and fills a SalesFragment's fields from it. The Builder
 * needs a SalesModule and an AppComponent. The private constructor wires fifteen providers in
 * initialize. Ten small adapter classes forward repository requests to the AppComponent. Five
 * SalesModule factories, wrapped in DoubleCheck, build and cache the three interactors, the view
 * model and the router. Nothing is built at construction time: the first inject pulls the view
 * model, which pulls its interactors and their repositories. Later injects on the same component
 * reuse the cached objects.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor;
import ru.renrevia.screen.sales.presentation.router.SalesRouter;
import ru.renrevia.screen.sales.presentation.view.SalesFragment;
import ru.renrevia.screen.sales.presentation.view.SalesFragment_MembersInjector;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

@SuppressWarnings("unchecked")
public final class DaggerSalesComponent implements SalesComponent {
  /**
   * Forwards to the AppComponent on every get and caches nothing here, so the AppComponent decides
   * how many ActionRepository instances exist.
   */
  private Provider<ActionRepository> provideActionRepositoryProvider;

  /**
   * Wrapped in DoubleCheck, so the module method runs at most once for this component and every
   * later get returns the same SalesInteractor.
   */
  private Provider<SalesInteractor> provideSalesInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  /**
   * Passed to both the CartInteractor and ProductInteractor factories, so the AppComponent is
   * asked for a ProductsRepository once for each interactor that gets built.
   */
  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  /**
   * Cached by DoubleCheck, so every SalesFragment injected through this component gets the same
   * view model instance, even across separate inject calls.
   */
  private Provider<SalesRootViewModel> provideSalesRootViewModelProvider;

  private Provider<SalesRouter> provideSalesRouterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments are present.
   */
  private DaggerSalesComponent(SalesModule salesModuleParam, AppComponent appComponentParam) {
    initialize(salesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create call captures the current value of the provider fields it is
   * given, so a provider must be assigned before any line that passes it on. For example,
   * provideActionRepositoryProvider is set just before the SalesInteractor factory that captures
   * it. Were it moved after, that factory would hold null and throw a NullPointerException on its
   * first get.
   */
  private void initialize(final SalesModule salesModuleParam, final AppComponent appComponentParam) {
    this.provideActionRepositoryProvider = new AppComponentProvideActionRepository(appComponentParam);
    // DoubleCheck.provider returns a caching provider: the first get calls the factory and stores
    // the result, and every later get returns that stored object.
    this.provideSalesInteractorProvider = DoubleCheck.provider(SalesModule_ProvideSalesInteractorFactory.create(salesModuleParam, provideActionRepositoryProvider));
    this.provideCartRepositoryProvider = new AppComponentProvideCartRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new AppComponentProvideCartItemRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new AppComponentProvideWaitListRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new AppComponentProvideProductsRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new AppComponentProvideISharedPreferenceManager(appComponentParam);
    this.provideCartInteractorProvider = DoubleCheck.provider(SalesModule_ProvideCartInteractorFactory.create(salesModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideProductCardRepositoryProvider = new AppComponentProvideProductCardRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new AppComponentProvideFavoritesRepository(appComponentParam);
    this.provideCategoryListRepositoryProvider = new AppComponentProvideCategoryListRepository(appComponentParam);
    this.provideUserRepositoryProvider = new AppComponentProvideUserRepository(appComponentParam);
    // Reuses the products, cart item and wait list providers already created for the cart
    // interactor and adds four new ones, for seven dependencies in all.
    this.provideProductInteractorProvider = DoubleCheck.provider(SalesModule_ProvideProductInteractorFactory.create(salesModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    // The view model factory takes the three interactor providers rather than their values, so no
    // interactor is built until the view model itself is first requested.
    this.provideSalesRootViewModelProvider = DoubleCheck.provider(SalesModule_ProvideSalesRootViewModelFactory.create(salesModuleParam, provideSalesInteractorProvider, provideCartInteractorProvider, provideProductInteractorProvider));
    this.provideSalesRouterProvider = DoubleCheck.provider(SalesModule_ProvideSalesRouterFactory.create(salesModuleParam));
  }

  /**
   * The helper's returned fragment is discarded because the caller already holds it.
   */
  @Override
  public void inject(SalesFragment salesFragment) {
    injectSalesFragment(salesFragment);
  }

  /**
   * The first call builds the whole chain in this order: view model, then the sales, cart and
   * product interactors, then their repositories from the AppComponent. The router is built after
   * that. A fragment injected later through the same component gets the same view model and router
   * objects.
   */
  private SalesFragment injectSalesFragment(SalesFragment instance) {
    SalesFragment_MembersInjector.injectSalesViewModel(instance, provideSalesRootViewModelProvider.get());
    SalesFragment_MembersInjector.injectRouter(instance, provideSalesRouterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once, and build rejects a setter that was never called, so a
   * component never holds a null module or app component.
   */
  public static final class Builder {
    private SalesModule salesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder salesModule(SalesModule salesModule) {
      // Preconditions.checkNotNull throws a NullPointerException here for a null argument, so the
      // failure points at the caller. Calling a setter twice keeps the last value.
      this.salesModule = Preconditions.checkNotNull(salesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing class when its
     * setter was never called. Each build creates a new component with its own DoubleCheck caches,
     * so two components from one Builder share the module and app component but not the view model
     * or interactors.
     */
    public SalesComponent build() {
      Preconditions.checkBuilderRequirement(salesModule, SalesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSalesComponent(salesModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to the Provider interface so module factories can depend on it.
   * get calls that method each time and throws a NullPointerException with the given message if it
   * returns null. The nine adapter classes below follow the same pattern for their own types.
   */
  private static class AppComponentProvideActionRepository implements Provider<ActionRepository> {
    private final AppComponent appComponent;

    AppComponentProvideActionRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionRepository get() {
      return Preconditions.checkNotNull(appComponent.provideActionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    AppComponentProvideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    AppComponentProvideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    AppComponentProvideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideProductsRepository implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    AppComponentProvideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    AppComponentProvideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls the AppComponent's provideProductCardRepository method, and the result is typed as
   * ProductDetailRepository.
   */
  private static class AppComponentProvideProductCardRepository implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    AppComponentProvideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    AppComponentProvideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideCategoryListRepository implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    AppComponentProvideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProvideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    AppComponentProvideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
