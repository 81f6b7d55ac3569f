/*
 * Wires the order list screen. A Builder collects an OrderListModule and an AppComponent, build()
 * checks that both were set, and the constructor calls initialize to assemble the provider chain.
 * The repository and preference manager are taken from AppComponent on demand. The interactor,
 * view model and router are each wrapped in DoubleCheck, so each is created once per component and
 * then reused. inject fills an OrderListFragment's view model and router from those cached
 * providers.
 */
package ru.renrevia.screen.orderlist.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.orderlist.presentation.router.OrderListRouter;
import ru.renrevia.screen.orderlist.presentation.view.OrderListFragment;
import ru.renrevia.screen.orderlist.presentation.view.OrderListFragment_MembersInjector;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel;

public final class DaggerOrderListComponent implements OrderListComponent {
  /**
   * Provider fields are set only in initialize, which the constructor calls, so they are already
   * set whenever inject can be reached.
   */
  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  private Provider<OrderListViewModel> provideOrderListRootViewModelProvider;

  private Provider<OrderListRouter> provideOrderListRouterProvider;

  private DaggerOrderListComponent(OrderListModule orderListModuleParam,
      AppComponent appComponentParam) {

    initialize(orderListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OrderListModule orderListModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here. The interactor factory below receives these two providers, and the view
    // model factory receives the interactor provider, so each must be assigned before the factory
    // that uses it is built.
    this.provideOrderListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // DoubleCheck.provider caches the first value. Every later get() on this component returns the
    // same interactor, and the cached view model holds that same instance.
    this.provideOrderListInteractorProvider =
         DoubleCheck.provider(OrderListModule_ProvideOrderListInteractorFactory.create(orderListModuleParam, provideOrderListRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideOrderListRootViewModelProvider =
         DoubleCheck.provider(OrderListModule_ProvideOrderListRootViewModelFactory.create(orderListModuleParam, provideOrderListInteractorProvider));
    this.provideOrderListRouterProvider =
         DoubleCheck.provider(OrderListModule_ProvideOrderListRouterFactory.create(orderListModuleParam));
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderListFragment(fragment);
  }

  /**
   * The view model is fetched before the router. Repeated injections get the same cached instances
   * from this component.
   */
  private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
    OrderListFragment_MembersInjector.injectViewModel(instance, provideOrderListRootViewModelProvider.get());
    OrderListFragment_MembersInjector.injectRouter(instance, provideOrderListRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      // Null is rejected when the setter is called, throwing NullPointerException before build()
      // is reached.
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderListComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called.
      Preconditions.checkBuilderRequirement(orderListModule, OrderListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderListComponent(orderListModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's provideOrderListRepository to a Provider. It asks the component on every
   * get() and adds no caching.
   */
  private static class ru_renrevia_dagger_AppComponent_provideOrderListRepository implements Provider<OrderListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderListRepository get() {
      // A null repository from AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.provideOrderListRepository(), "Cannot return null from a non-@Nullable component method");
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
}
