/*
 * Builds the object graph for the order-receive bottom sheet. An AppComponent supplies the
 * order-list repository and the preference manager, and OrderReceiveModule turns them into an
 * interactor, then a view model, alongside a router. Builder requires both the module and the
 * AppComponent before construction, and initialize wires every provider once, in dependency order.
 * inject then sets the dialog fragment's view model and router. The interactor, view model and
 * router are each wrapped in DoubleCheck, so one component instance hands out the same object on
 * every request.
 */
package ru.renrevia.screen.orderreceive.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.orderlist.domain.OrderListInteractor;
import ru.renrevia.screen.orderlist.domain.OrderListRepository;
import ru.renrevia.screen.orderreceive.presentation.router.OrderReceiveRouter;
import ru.renrevia.screen.orderreceive.presentation.view.OrderReceiveBottomSheetDialogFragment;
import ru.renrevia.screen.orderreceive.presentation.view.OrderReceiveBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel;

public final class DaggerOrderReceiveComponent implements OrderReceiveComponent {
  /**
   * Delegates to AppComponent on each get() and caches nothing here, so any reuse of the
   * repository depends on AppComponent itself.
   */
  private Provider<OrderListRepository> provideOrderListRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<OrderListInteractor> provideOrderListInteractorProvider;

  private Provider<OrderReceiveViewModel> provideViewModelProvider;

  private Provider<OrderReceiveRouter> provideOrderReceiveRouterProvider;

  private DaggerOrderReceiveComponent(OrderReceiveModule orderReceiveModuleParam,
      AppComponent appComponentParam) {

    initialize(orderReceiveModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OrderReceiveModule orderReceiveModuleParam,
      final AppComponent appComponentParam) {
    this.provideOrderListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideOrderListRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // The two app-level providers must be assigned before this line, because the factory captures
    // the field values at creation. A still-null field would be captured and fail only later, when
    // get() is called. DoubleCheck memoizes the first interactor it builds.
    this.provideOrderListInteractorProvider = DoubleCheck.provider(OrderReceiveModule_ProvideOrderListInteractorFactory.create(orderReceiveModuleParam, provideOrderListRepositoryProvider, provideISharedPreferenceManagerProvider));
    // Takes the cached interactor provider, so every view model this component builds shares one
    // interactor. The view model is itself cached as well.
    this.provideViewModelProvider = DoubleCheck.provider(OrderReceiveModule_ProvideViewModelFactory.create(orderReceiveModuleParam, provideOrderListInteractorProvider));
    this.provideOrderReceiveRouterProvider = DoubleCheck.provider(OrderReceiveModule_ProvideOrderReceiveRouterFactory.create(orderReceiveModuleParam));
  }

  @Override
  public void inject(OrderReceiveBottomSheetDialogFragment dialogFragment) {
    injectOrderReceiveBottomSheetDialogFragment(dialogFragment);
  }

  private OrderReceiveBottomSheetDialogFragment injectOrderReceiveBottomSheetDialogFragment(
      OrderReceiveBottomSheetDialogFragment instance) {
    // Because of DoubleCheck, repeated inject calls on the same component assign the same view
    // model and router. A new component produces new instances.
    OrderReceiveBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    OrderReceiveBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideOrderReceiveRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderReceiveModule orderReceiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderReceiveModule(OrderReceiveModule orderReceiveModule) {
      // checkNotNull throws a NullPointerException right at the setter, so a null module fails
      // here rather than at build().
      this.orderReceiveModule = Preconditions.checkNotNull(orderReceiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderReceiveComponent build() {
      // Throws an IllegalStateException if either setter was never called. Both dependencies are
      // mandatory, and no default module is created.
      Preconditions.checkBuilderRequirement(orderReceiveModule, OrderReceiveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderReceiveComponent(orderReceiveModule, appComponent);
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideOrderListRepository implements Provider<OrderListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideOrderListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderListRepository get() {
      // The component method is treated as non-null. A null return becomes a NullPointerException
      // with this message at the moment get() runs, not at wiring time.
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
