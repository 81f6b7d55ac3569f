/*
 * Builds the object graph for the order delivery screen by combining an app-wide AppComponent with
 * an OrderDeliveryActivityModule, and injects a DeliveryViewModel into DeliveryActivity. Callers
 * set both inputs on the Builder and call build(), which wires providers in a fixed order:
 * repository providers first, then the memoized interactor, then the memoized view model. Every
 * provideX method forwards to the AppComponent and rejects a null result. The view model and
 * interactor are created once per component instance and shared by every inject call on it.
 */
package ru.renrevia.screen.order.delivery.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renrevia.auth.domain.AuthRepository;
import ru.renrevia.base.LocationWrapper;
import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.data.db.CartItemDao;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.filter.data.FilterStateDao;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.screen.filialselection.domain.FilialSelectionRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao;
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryActivity;
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryActivity_MembersInjector;
import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel;
import ru.renrevia.screen.profile.db.ProfileDAO;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * One instance holds one delivery-scope graph, so creating a new component yields a fresh
 * interactor and view model while app-wide objects still come from the same AppComponent.
 */
public final class DaggerOrderDeliveryActivityComponent implements OrderDeliveryActivityComponent {
  /**
   * Parent graph that answers every pass-through provideX call; kept so those methods can delegate
   * after construction.
   */
  private final AppComponent appComponent;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the view model and later calls on this
   * component return that same instance.
   */
  private Provider<DeliveryViewModel> provideViewModelProvider;

  /**
   * Also memoized, so the view model factory and any other caller on this component see a single
   * interactor.
   */
  private Provider<DeliveryInteractor> provideDeliveryInteractorProvider;

  /**
   * Not memoized itself; each get() asks the AppComponent again, though the interactor factory
   * only calls it once because the interactor is cached.
   */
  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerOrderDeliveryActivityComponent(
      OrderDeliveryActivityModule orderDeliveryActivityModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // The field is assigned first, but initialize works from the parameter, so its result does not
    // depend on that order.
    initialize(orderDeliveryActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call copies the current field values, so a provider used as an
   * input must be assigned above the line that consumes it, or the factory would keep a null and
   * fail on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final OrderDeliveryActivityModule orderDeliveryActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideDeliveryRepositoryProvider = new DeliveryRepositoryProvider(appComponentParam);
    this.provideCityRepositoryProvider = new CityRepositoryProvider(appComponentParam);
    // The interactor factory receives the module plus both repository providers; DoubleCheck makes
    // the first get() call the module once and cache the result.
    this.provideDeliveryInteractorProvider =
        DoubleCheck.provider(
            OrderDeliveryActivityModule_ProvideDeliveryInteractorFactory.create(
                orderDeliveryActivityModuleParam,
                provideDeliveryRepositoryProvider,
                provideCityRepositoryProvider));
    // Depends on the interactor provider assigned just above; requesting the view model triggers
    // creation of the interactor if it does not exist yet.
    this.provideViewModelProvider =
        DoubleCheck.provider(
            OrderDeliveryActivityModule_ProvideViewModelFactory.create(
                orderDeliveryActivityModuleParam, provideDeliveryInteractorProvider));
  }

  @Override
  public void inject(DeliveryActivity deliveryActivity) {
    // The returned activity is ignored here; the call matters only for the field it sets.
    injectDeliveryActivity(deliveryActivity);
  }

  /**
   * Each pass-through method below follows this pattern: ask the AppComponent every time with no
   * caching here, and throw NullPointerException with this message if it returns null.
   */
  @Override
  public Context provideContext() {
    return Preconditions.checkNotNull(
        appComponent.provideContext(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Retrofit provideRetrofit() {
    return Preconditions.checkNotNull(
        appComponent.provideRetrofit(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CityDAO provideCityDAO() {
    return Preconditions.checkNotNull(
        appComponent.provideCityDAO(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartItemDao provideCartItemDao() {
    return Preconditions.checkNotNull(
        appComponent.provideCartItemDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterStateDao provideFilterStateDao() {
    return Preconditions.checkNotNull(
        appComponent.provideFilterStateDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfileDAO provideProfileDao() {
    return Preconditions.checkNotNull(
        appComponent.provideProfileDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AutoDestDao provideAutoDestDao() {
    return Preconditions.checkNotNull(
        appComponent.provideAutoDestDao(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public RenreviaRuApiClient provideApi() {
    return Preconditions.checkNotNull(
        appComponent.provideApi(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public LocationWrapper provideLocationWrapper() {
    return Preconditions.checkNotNull(
        appComponent.provideLocationWrapper(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BrandRepository provideBrandListRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideBrandListRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProductsRepository provideProductsRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideProductsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public MiniShopRepository provideMiniShopRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideMiniShopRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilterRepository provideFilterRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideFilterRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public BranchRepository provideBranchRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideBranchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FilialSelectionRepository provideFilialRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideFilialRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public FavoritesRepository provideFavoritesRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideFavoritesRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchRepository provideSearchRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideSearchRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ProfRepository provideProfRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideProfRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AuthRepository provideAuthRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideAuthRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartItemRepository provideCartItemRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideCartItemRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CategoryListRepository provideCategoryListRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideCategoryListRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ISharedPreferenceManager provideISharedPreferenceManager() {
    return Preconditions.checkNotNull(
        appComponent.provideISharedPreferenceManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CartRepository provideCartRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideCartRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public CityRepository provideCityRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideCityRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public UserRepository provideUserRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideUserRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Goes straight to the AppComponent on each call, separate from the provider field that feeds
   * the interactor, so it can return a different object than the one the interactor holds if the
   * AppComponent does not reuse instances.
   */
  @Override
  public DeliveryRepository provideDeliveryRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideDeliveryRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public WaitListRepository provideWaitListRepository() {
    return Preconditions.checkNotNull(
        appComponent.provideWaitListRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ResourceManager provideResourceManager() {
    return Preconditions.checkNotNull(
        appComponent.provideResourceManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Sets the activity's view model field through its members injector; injecting a second activity
   * through the same component gives it the same cached view model.
   */
  private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
    // Calling get() here is what first builds the view model and interactor if no earlier
    // injection did.
    DeliveryActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; setters may be called in any order and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private OrderDeliveryActivityModule orderDeliveryActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module fails at once with NullPointerException rather than later inside build().
     */
    public Builder orderDeliveryActivityModule(
        OrderDeliveryActivityModule orderDeliveryActivityModule) {
      this.orderDeliveryActivityModule = Preconditions.checkNotNull(orderDeliveryActivityModule);
      return this;
    }

    /**
     * Same immediate null rejection as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both checks throw IllegalStateException naming the missing class if its setter was never
     * called, so an incomplete builder cannot produce a component.
     */
    public OrderDeliveryActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          orderDeliveryActivityModule, OrderDeliveryActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() call creates an independent component with its own cached interactor and view
      // model.
      return new DaggerOrderDeliveryActivityComponent(orderDeliveryActivityModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent method to the Provider interface that the interactor factory expects.
   */
  private static class DeliveryRepositoryProvider
      implements Provider<DeliveryRepository> {
    private final AppComponent appComponent;

    DeliveryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Re-queries the AppComponent on every call and turns a null result into a
     * NullPointerException.
     */
    @Override
    public DeliveryRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideDeliveryRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape as DeliveryRepositoryProvider, for the city repository passed to the
   * interactor factory.
   */
  private static class CityRepositoryProvider implements Provider<CityRepository> {
    private final AppComponent appComponent;

    CityRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching: repeated calls return whatever the AppComponent returns each time, checked for
     * null.
     */
    @Override
    public CityRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCityRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
