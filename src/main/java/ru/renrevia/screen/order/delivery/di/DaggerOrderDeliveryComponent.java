/*
 * Builds the object graph for the order-delivery screens with Dagger. The Builder takes an
 * OrderDeliveryModule and an OrderDeliveryActivityComponent, and build() checks that both are set.
 * The private constructor then runs initialize() once to chain the providers together.
 * Repositories and other services come from the parent activity component through small adapter
 * providers that call the parent on every get(). Interactors, view models and routers are built by
 * module factories wrapped in DoubleCheck, so each is created at most once per component instance.
 * The three inject methods hand those cached objects to the region, list and map fragments, and
 * the list and map fragments share one router instance.
 */
package ru.renrevia.screen.order.delivery.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter;
import ru.renrevia.screen.order.delivery.presentation.router.OrderDeliveryRegionRouter;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryListFragment;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryListFragment_MembersInjector;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryMapFragment;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryMapFragment_MembersInjector;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionFragment;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionFragment_MembersInjector;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerOrderDeliveryComponent implements OrderDeliveryComponent {
  /**
   * Pass-through to the parent component. It is not wrapped in DoubleCheck, so every get() calls
   * the parent again.
   */
  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  /**
   * Cached interactor that feeds all three view-model providers. Whichever view model is requested
   * first triggers its creation, and the later ones reuse it.
   */
  private Provider<DeliveryInteractor> provideDeliveryInteractorProvider;

  private Provider<OrderDeliveryRegionListViewModel> provideOrderDeliveryRegionListViewModelProvider;

  private Provider<OrderDeliveryRegionRouter> provideOrderDeliveryRegionRouterProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<OrderDeliveryListViewModel> provideOrderDeliveryListViewModelProvider;

  /**
   * One cached router that both the list fragment and the map fragment receive, so navigation from
   * either screen goes through the same instance.
   */
  private Provider<DeliveryPointSelectionRouter> provideDeliveryPointSelectionRouterProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  /**
   * Used by both the ProfInteractor and CartInteractor factories. As a pass-through it asks the
   * parent again on each get().
   */
  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * Deepest chain in the graph: the map view model needs the delivery, profile and cart
   * interactors plus the location wrapper. Its first get() can therefore create up to four cached
   * objects.
   */
  private Provider<OrderDeliveryMapViewModel> provideOrderDeliveryMapViewModelProvider;

  /**
   * Reachable only through Builder.build(), which has already rejected a missing module or parent
   * component.
   */
  private DaggerOrderDeliveryComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each factory call receives the current value of the provider fields
   * passed to it. If a field were assigned after the factory that consumes it, null would be
   * captured in its place.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Creating a parent-backed provider does no work; the parent component is only called when
    // get() runs.
    this.provideDeliveryRepositoryProvider =
        new DeliveryRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideCityRepositoryProvider =
        new CityRepositoryProvider(builder.orderDeliveryActivityComponent);

    // DoubleCheck memoizes with thread-safe double-checked locking. The interactor is built on the
    // first get() from any consumer and reused for the life of this component.
    this.provideDeliveryInteractorProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideDeliveryInteractorFactory.create(
                builder.orderDeliveryModule,
                provideDeliveryRepositoryProvider,
                provideCityRepositoryProvider));

    // Region-list view model built from the shared delivery interactor only.
    this.provideOrderDeliveryRegionListViewModelProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideOrderDeliveryRegionListViewModelFactory.create(
                builder.orderDeliveryModule, provideDeliveryInteractorProvider));

    // The router factory takes only the module, with no other dependencies.
    this.provideOrderDeliveryRegionRouterProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideOrderDeliveryRegionRouterFactory.create(
                builder.orderDeliveryModule));

    this.provideLocationWrapperProvider =
        new LocationWrapperProvider(builder.orderDeliveryActivityComponent);

    // List view model combines the shared delivery interactor with the location wrapper fetched
    // from the parent.
    this.provideOrderDeliveryListViewModelProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideOrderDeliveryListViewModelFactory.create(
                builder.orderDeliveryModule,
                provideDeliveryInteractorProvider,
                provideLocationWrapperProvider));

    // Shared by the list and map fragment injectors below.
    this.provideDeliveryPointSelectionRouterProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideDeliveryPointSelectionRouterFactory.create(
                builder.orderDeliveryModule));

    // The five providers assigned from here down to the ProfInteractor factory are its inputs, and
    // they must stay above it.
    this.provideProfRepositoryProvider =
        new ProfRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideCartItemRepositoryProvider =
        new CartItemRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideFavoritesRepositoryProvider =
        new FavoritesRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideISharedPreferenceManagerProvider =
        new SharedPreferenceManagerProvider(builder.orderDeliveryActivityComponent);

    this.provideUserRepositoryProvider =
        new UserRepositoryProvider(builder.orderDeliveryActivityComponent);

    // Profile interactor, cached. Its only consumer in this graph is the map view model.
    this.provideProfInteractorProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideProfInteractorFactory.create(
                builder.orderDeliveryModule,
                provideProfRepositoryProvider,
                provideCartItemRepositoryProvider,
                provideFavoritesRepositoryProvider,
                provideISharedPreferenceManagerProvider,
                provideUserRepositoryProvider));

    // Cart, wait-list and products repositories are the remaining cart inputs not already created
    // for the profile interactor.
    this.provideCartRepositoryProvider =
        new CartRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideWaitListRepositoryProvider =
        new WaitListRepositoryProvider(builder.orderDeliveryActivityComponent);

    this.provideProductsRepositoryProvider =
        new ProductsRepositoryProvider(builder.orderDeliveryActivityComponent);

    // Reuses the cart-item and shared-preference providers already created for the profile
    // interactor instead of creating new ones.
    this.provideCartInteractorProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideCartInteractorFactory.create(
                builder.orderDeliveryModule,
                provideCartRepositoryProvider,
                provideCartItemRepositoryProvider,
                provideWaitListRepositoryProvider,
                provideProductsRepositoryProvider,
                provideISharedPreferenceManagerProvider));

    // Must come last, because it captures the delivery, profile and cart interactor fields
    // assigned above.
    this.provideOrderDeliveryMapViewModelProvider =
        DoubleCheck.provider(
            OrderDeliveryModule_ProvideOrderDeliveryMapViewModelFactory.create(
                builder.orderDeliveryModule,
                provideDeliveryInteractorProvider,
                provideProfInteractorProvider,
                provideLocationWrapperProvider,
                provideCartInteractorProvider));
  }

  /**
   * Each inject overload forwards to a private helper that returns the instance; the return value
   * is not used here.
   */
  @Override
  public void inject(DeliveryRegionFragment target) {
    injectDeliveryRegionFragment(target);
  }

  @Override
  public void inject(DeliveryListFragment target) {
    injectDeliveryListFragment(target);
  }

  @Override
  public void inject(DeliveryMapFragment target) {
    injectDeliveryMapFragment(target);
  }

  /**
   * Sets the view model, then the router. Both come from DoubleCheck providers, so a second region
   * fragment injected by this component gets the same two objects.
   */
  private DeliveryRegionFragment injectDeliveryRegionFragment(DeliveryRegionFragment instance) {
    DeliveryRegionFragment_MembersInjector.injectViewModel(
        instance, provideOrderDeliveryRegionListViewModelProvider.get());
    DeliveryRegionFragment_MembersInjector.injectRouter(
        instance, provideOrderDeliveryRegionRouterProvider.get());
    return instance;
  }

  /**
   * The list view model is cached separately from the region and map view models, but all three
   * hold the same delivery interactor.
   */
  private DeliveryListFragment injectDeliveryListFragment(DeliveryListFragment instance) {
    DeliveryListFragment_MembersInjector.injectViewModel(
        instance, provideOrderDeliveryListViewModelProvider.get());
    DeliveryListFragment_MembersInjector.injectRouter(
        instance, provideDeliveryPointSelectionRouterProvider.get());
    return instance;
  }

  /**
   * The router comes from the same provider as the list fragment's, so both fragments hold one
   * router instance.
   */
  private DeliveryMapFragment injectDeliveryMapFragment(DeliveryMapFragment instance) {
    DeliveryMapFragment_MembersInjector.injectViewModel(
        instance, provideOrderDeliveryMapViewModelProvider.get());
    DeliveryMapFragment_MembersInjector.injectRouter(
        instance, provideDeliveryPointSelectionRouterProvider.get());
    return instance;
  }

  /**
   * Both setters throw on null at once, and build() throws if either was never set. Calling a
   * setter twice replaces the earlier value.
   */
  public static final class Builder {
    private OrderDeliveryModule orderDeliveryModule;

    private OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    private Builder() {}

    public Builder orderDeliveryModule(OrderDeliveryModule orderDeliveryModule) {
      this.orderDeliveryModule = Preconditions.checkNotNull(orderDeliveryModule);
      return this;
    }

    public Builder orderDeliveryActivityComponent(
        OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = Preconditions.checkNotNull(orderDeliveryActivityComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own DoubleCheck caches, so cached objects are not
     * shared between components built from the same Builder.
     */
    public OrderDeliveryComponent build() {
      Preconditions.checkBuilderRequirement(orderDeliveryModule, OrderDeliveryModule.class);
      Preconditions.checkBuilderRequirement(orderDeliveryActivityComponent, OrderDeliveryActivityComponent.class);
      return new DaggerOrderDeliveryComponent(this);
    }
  }

  /**
   * Adapts one parent-component method to Provider. The other nested provider classes follow the
   * same pattern for their own types.
   */
  private static class CityRepositoryProvider implements Provider<CityRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    CityRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public CityRepository get() {
      // A null from the parent throws NullPointerException with this message when get() runs, not
      // when the provider is constructed.
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideCityRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DeliveryRepositoryProvider implements Provider<DeliveryRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    DeliveryRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public DeliveryRepository get() {
      // Called lazily, the first time the delivery interactor is built.
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideDeliveryRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationWrapperProvider implements Provider<LocationWrapper> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    LocationWrapperProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public LocationWrapper get() {
      // Fetched again on each get(), both for the list view model and for the map view model.
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideLocationWrapper(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProfRepositoryProvider implements Provider<ProfRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    ProfRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideProfRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    CartItemRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideCartItemRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    FavoritesRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideFavoritesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The class name drops the leading I, but it delegates to provideISharedPreferenceManager.
   */
  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    SharedPreferenceManagerProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideISharedPreferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    UserRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartRepositoryProvider implements Provider<CartRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    CartRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideCartRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    WaitListRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public WaitListRepository get() {
      // The wait-list repository is only needed when the cart interactor is first built.
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideWaitListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final OrderDeliveryActivityComponent orderDeliveryActivityComponent;

    ProductsRepositoryProvider(OrderDeliveryActivityComponent orderDeliveryActivityComponent) {
      this.orderDeliveryActivityComponent = orderDeliveryActivityComponent;
    }

    @Override
    public ProductsRepository get() {
      // Same null check as the other adapters; a null product repository fails at the cart
      // interactor's first creation.
      return Preconditions.checkNotNull(
          orderDeliveryActivityComponent.provideProductsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
