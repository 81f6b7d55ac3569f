/*
 * Builds and holds the object graph that supplies view models and routers to three fragments:
 * UnauthorizedMapFragment, UnauthorizedListFragment and UnauthorizedRegionFragment. The Builder
 * takes an UnauthorizedMapModule and an AppComponent, both required, and the private constructor
 * runs initialize once to wire every provider. Repositories come through small nested classes that
 * forward each get to the AppComponent. Interactors, view models and routers come from module
 * factories wrapped in DoubleCheck, so each is built at most once per component and then shared.
 * The inject methods pull from these providers and write the results into the fragment through its
 * members injector.
 */
package ru.renrevia.screen.unauthorized.map.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedRegionRouter;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedListFragment;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedListFragment_MembersInjector;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedMapFragment;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedMapFragment_MembersInjector;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedRegionFragment;
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedRegionFragment_MembersInjector;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerUnauthorizedMapComponent implements UnauthorizedMapComponent {
  /**
   * Forwarding provider built in initialize; each get calls the AppComponent again, because this
   * class adds no caching for repositories.
   */
  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  /**
   * Cached with DoubleCheck, so the map, list and region view models all receive the same
   * DeliveryInteractor from one component.
   */
  private Provider<DeliveryInteractor> provideDeliveryInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * Cached, so a second UnauthorizedMapFragment injected from the same component gets the same
   * view model instance as the first.
   */
  private Provider<OrderDeliveryMapViewModel> provideOrderDeliveryMapViewModelProvider;

  /**
   * One cached router shared by the map and list fragments.
   */
  private Provider<UnauthorizedPointSelectionRouter> provideUnauthorizedPointSelectionRouterProvider;

  private Provider<OrderDeliveryListViewModel> provideOrderDeliveryListViewModelProvider;

  private Provider<OrderDeliveryRegionListViewModel> provideOrderDeliveryRegionListViewModelProvider;

  /**
   * Used only by injectUnauthorizedRegionFragment; cached like the other routers.
   */
  private Provider<UnauthorizedRegionRouter> provideUnauthorizedMapRegionRouterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent, so initialize sees two non-null arguments.
   */
  private DaggerUnauthorizedMapComponent(UnauthorizedMapModule unauthorizedMapModuleParam,
      AppComponent appComponentParam) {
    initialize(unauthorizedMapModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory stores the provider references it is given at create time, so
   * a provider must be assigned before the line that passes it on. Passing a field that is still
   * null would leave the factory holding null, and its first get would fail. This method only
   * wires providers; objects are created on the first get during injection.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UnauthorizedMapModule unauthorizedMapModuleParam,
      final AppComponent appComponentParam) {
    // Forwarding providers are plain objects with no caching, created here so the factories below
    // can capture them.
    this.provideDeliveryRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideDeliveryRepository(appComponentParam);
    this.provideCityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponentParam);
    // Worked trace: the first get on this field runs the factory. The factory fetches a
    // DeliveryRepository and a CityRepository from the AppComponent, checks both are non-null,
    // calls the module and stores the result. The second and later gets return that stored
    // instance without touching the factory.
    this.provideDeliveryInteractorProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideDeliveryInteractorFactory.create(unauthorizedMapModuleParam, provideDeliveryRepositoryProvider, provideCityRepositoryProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // The preference-manager and cart-item providers given here are the same objects reused by the
    // cart interactor below. Because they are uncached, they still fetch anew from the
    // AppComponent on each factory get.
    this.provideProfInteractorProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideProfInteractorFactory.create(unauthorizedMapModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideLocationWrapperProvider = new ru_renrevia_dagger_AppComponent_provideLocationWrapper(appComponentParam);
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.provideCartInteractorProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideCartInteractorFactory.create(unauthorizedMapModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    // Must follow the three interactor assignments above, since it captures their providers
    // together with the uncached location wrapper.
    this.provideOrderDeliveryMapViewModelProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideOrderDeliveryMapViewModelFactory.create(unauthorizedMapModuleParam, provideDeliveryInteractorProvider, provideProfInteractorProvider, provideLocationWrapperProvider, provideCartInteractorProvider));
    // Router factories take only the module, so they have no ordering limits within this method.
    this.provideUnauthorizedPointSelectionRouterProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideUnauthorizedPointSelectionRouterFactory.create(unauthorizedMapModuleParam));
    // Shares the cached DeliveryInteractor with the map and region view models, so any state kept
    // in that interactor is seen by all three.
    this.provideOrderDeliveryListViewModelProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideOrderDeliveryListViewModelFactory.create(unauthorizedMapModuleParam, provideDeliveryInteractorProvider, provideLocationWrapperProvider));
    this.provideOrderDeliveryRegionListViewModelProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideOrderDeliveryRegionListViewModelFactory.create(unauthorizedMapModuleParam, provideDeliveryInteractorProvider));
    this.provideUnauthorizedMapRegionRouterProvider = DoubleCheck.provider(UnauthorizedMapModule_ProvideUnauthorizedMapRegionRouterFactory.create(unauthorizedMapModuleParam));
  }

  /**
   * The three inject overloads are chosen by the argument's static type; each delegates to a
   * private helper whose return value is discarded here.
   */
  @Override
  public void inject(UnauthorizedMapFragment fragment) {
    injectUnauthorizedMapFragment(fragment);
  }

  @Override
  public void inject(UnauthorizedListFragment fragment) {
    injectUnauthorizedListFragment(fragment);
  }

  @Override
  public void inject(UnauthorizedRegionFragment fragment) {
    injectUnauthorizedRegionFragment(fragment);
  }

  /**
   * Fetches the view model before the router. On the first injection these gets build the whole
   * chain of interactors and repositories, and later injections reuse the cached objects.
   */
  private UnauthorizedMapFragment injectUnauthorizedMapFragment(UnauthorizedMapFragment instance) {
    UnauthorizedMapFragment_MembersInjector.injectViewModel(instance, provideOrderDeliveryMapViewModelProvider.get());
    UnauthorizedMapFragment_MembersInjector.injectRouter(instance, provideUnauthorizedPointSelectionRouterProvider.get());
    return instance;
  }

  private UnauthorizedListFragment injectUnauthorizedListFragment(
      UnauthorizedListFragment instance) {
    UnauthorizedListFragment_MembersInjector.injectViewModel(instance, provideOrderDeliveryListViewModelProvider.get());
    // Same router provider as the map fragment, so both fragments hold one router instance.
    UnauthorizedListFragment_MembersInjector.injectRouter(instance, provideUnauthorizedPointSelectionRouterProvider.get());
    return instance;
  }

  private UnauthorizedRegionFragment injectUnauthorizedRegionFragment(
      UnauthorizedRegionFragment instance) {
    UnauthorizedRegionFragment_MembersInjector.injectViewModel(instance, provideOrderDeliveryRegionListViewModelProvider.get());
    // The region fragment gets its own cached router, separate from the one shared by the map and
    // list fragments.
    UnauthorizedRegionFragment_MembersInjector.injectRouter(instance, provideUnauthorizedMapRegionRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters return the builder for chaining, and a later call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private UnauthorizedMapModule unauthorizedMapModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder unauthorizedMapModule(UnauthorizedMapModule unauthorizedMapModule) {
      // checkNotNull throws NullPointerException on null, so a null module is refused here rather
      // than at build.
      this.unauthorizedMapModule = Preconditions.checkNotNull(unauthorizedMapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception naming the missing class if either setter was never called; each
     * call creates a fresh component with its own caches.
     */
    public UnauthorizedMapComponent build() {
      Preconditions.checkBuilderRequirement(unauthorizedMapModule, UnauthorizedMapModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUnauthorizedMapComponent(unauthorizedMapModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider; every nested class below follows this pattern
   * for a different repository or wrapper type.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      // Called on every get with no caching; a null from the AppComponent becomes a
      // NullPointerException carrying this message instead of a null reaching a factory.
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideLocationWrapper implements Provider<LocationWrapper> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideLocationWrapper(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationWrapper get() {
      // LocationWrapper goes straight into the map and list view model factories rather than
      // through an interactor.
      return Preconditions.checkNotNull(appComponent.provideLocationWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      // Feeds both the ProfInteractor and CartInteractor factories through one shared provider
      // instance.
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCityRepository implements Provider<CityRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
      // Used only by the DeliveryInteractor factory, together with the delivery repository below.
      return Preconditions.checkNotNull(appComponent.provideCityRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideDeliveryRepository implements Provider<DeliveryRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideDeliveryRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryRepository get() {
      // Reached through the cached DeliveryInteractor, so this call happens when that interactor
      // is first built.
      return Preconditions.checkNotNull(appComponent.provideDeliveryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
