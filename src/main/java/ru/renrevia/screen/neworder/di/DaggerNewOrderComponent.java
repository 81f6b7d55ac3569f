/*
 * Wires the new-order screen's objects. The builder takes a NewOrderModule and an AppComponent,
 * and the private constructor runs initialize once to chain providers from app-level repositories
 * through the module's interactor and view-model factories. The two inject methods then write a
 * view model and the router into NewOrderFragment or NewOrderCreatedFragment. Providers wrapped
 * with DoubleCheck keep their first result, so within one component instance the interactor, each
 * view model and the router are each created at most once, and the same router reaches both
 * fragments. AppComponent-backed providers are not cached and ask AppComponent again on each
 * get().
 */
package ru.renrevia.screen.neworder.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.cart.di.CartModule;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.neworder.domain.NewOrderInteractor;
import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter;
import ru.renrevia.screen.neworder.presentation.view.NewOrderCreatedFragment;
import ru.renrevia.screen.neworder.presentation.view.NewOrderCreatedFragment_MembersInjector;
import ru.renrevia.screen.neworder.presentation.view.NewOrderFragment;
import ru.renrevia.screen.neworder.presentation.view.NewOrderFragment_MembersInjector;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel;
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel;
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerNewOrderComponent implements NewOrderComponent {
  /**
   * Only initialize, called from the constructor, fills these fields, so all of them are set
   * before any inject call can read them.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<NewOrderInteractor> provideNewOrderInteractorProvider;

  private Provider<ResourceManager> provideResourceManagerProvider;

  private Provider<NewOrderRootViewModel> provideNewOrderRootViewModelProvider;

  private Provider<NewOrderRouter> provideRouterProvider;

  private Provider<NewOrderCreatedViewModel> provideNewOrderCreatedViewModelProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both arguments are
   * non-null.
   */
  private DaggerNewOrderComponent(NewOrderModule newOrderModule, AppComponent appComponent) {

    initialize(newOrderModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NewOrderModule newOrderModule, final AppComponent appComponent) {
    // The AppComponent adapters must be assigned before the factories that take them, because
    // create() captures the current field value. Moving these lines below their users would hand a
    // null provider to a factory, which would fail on its first get().
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponent);
    this.provideCityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponent);
    this.provideDeliveryRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideDeliveryRepository(appComponent);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponent);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
    // DoubleCheck caches the interactor after the first get(), so every consumer inside this
    // component shares one NewOrderInteractor.
    this.provideNewOrderInteractorProvider = DoubleCheck.provider(NewOrderModule_ProvideNewOrderInteractorFactory.create(newOrderModule, provideCartRepositoryProvider, provideCityRepositoryProvider, provideDeliveryRepositoryProvider, provideUserRepositoryProvider, provideISharedPreferenceManagerProvider));
    // It only has to come before the root view model factory, which is the only one that captures
    // it.
    this.provideResourceManagerProvider = new ru_renrevia_dagger_AppComponent_provideResourceManager(appComponent);
    // The preference manager provider is uncached, so the interactor and the root view model each
    // trigger their own call to appComponent.provideISharedPreferenceManager().
    this.provideNewOrderRootViewModelProvider = DoubleCheck.provider(NewOrderModule_ProvideNewOrderRootViewModelFactory.create(newOrderModule, provideNewOrderInteractorProvider, provideResourceManagerProvider, provideISharedPreferenceManagerProvider));
    // The router is memoized, so both fragment injections below receive the same NewOrderRouter
    // for the life of this component.
    this.provideRouterProvider = DoubleCheck.provider(NewOrderModule_ProvideRouterFactory.create(newOrderModule));
    // This view model takes no dependencies beyond the module.
    this.provideNewOrderCreatedViewModelProvider = DoubleCheck.provider(NewOrderModule_ProvideNewOrderCreatedViewModelFactory.create(newOrderModule));
  }

  @Override
  public void inject(NewOrderFragment fragment) {
    injectNewOrderFragment(fragment);
  }

  @Override
  public void inject(NewOrderCreatedFragment fragment) {
    injectNewOrderCreatedFragment(fragment);
  }

  /**
   * The view model is set before the router. Every get() after the first returns the cached
   * object, so injecting a recreated fragment gives it the same view model and router as before.
   */
  private NewOrderFragment injectNewOrderFragment(NewOrderFragment instance) {
    NewOrderFragment_MembersInjector.injectViewModel(instance, provideNewOrderRootViewModelProvider.get());
    NewOrderFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  private NewOrderCreatedFragment injectNewOrderCreatedFragment(
      NewOrderCreatedFragment instance) {
    // Uses the created-screen view model but the same shared router provider as the root fragment.
    NewOrderCreatedFragment_MembersInjector.injectViewModel(instance, provideNewOrderCreatedViewModelProvider.get());
    NewOrderCreatedFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Both references start as null, and build() rejects a builder where either setter was never
     * called.
     */
    private NewOrderModule newOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder newOrderModule(NewOrderModule newOrderModule) {
      this.newOrderModule = Preconditions.checkNotNull(newOrderModule);
      return this;
    }

    /**
     * Accepts a CartModule only to reject null; the module is neither stored nor used by this
     * component.
     */
    @Deprecated
    public Builder cartModule(CartModule cartModule) {
      Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * calling build() after only appComponent(...) fails on NewOrderModule before any object is
     * created.
     */
    public NewOrderComponent build() {
      Preconditions.checkBuilderRequirement(newOrderModule, NewOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewOrderComponent(newOrderModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Nothing is cached, so each get() calls the
   * component again, and a null return becomes a NullPointerException with the given message. Each
   * adapter class below follows the same pattern for its own type.
   */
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

  private static class ru_renrevia_dagger_AppComponent_provideCityRepository implements Provider<CityRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityRepository get() {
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
      return Preconditions.checkNotNull(appComponent.provideDeliveryRepository(), "Cannot return null from a non-@Nullable component method");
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
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideResourceManager implements Provider<ResourceManager> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideResourceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceManager get() {
      return Preconditions.checkNotNull(appComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
