/*
 * Wires the dependencies of the order-receive-success bottom sheet fragment and hands them to it.
 * Five objects come from an AppComponent through small adapter providers, and the module combines
 * them into a ProfInteractor. That interactor feeds the module's view model, while the module
 * builds the router with no inputs. The view model, interactor and router are each created on
 * first request and then reused for the life of one component instance. A component is obtained
 * only through builder(), and build() succeeds only once both the module and the AppComponent are
 * set.
 */
package ru.renrevia.screen.orderreceivesuccess.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.orderreceivesuccess.presentation.router.OrderReceiveSuccessRouter;
import ru.renrevia.screen.orderreceivesuccess.presentation.view.OrderReceiveSuccessBottomSheetDialogFragment;
import ru.renrevia.screen.orderreceivesuccess.presentation.view.OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector;
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerOrderReceiveSuccessComponent implements OrderReceiveSuccessComponent {
  /**
   * This and the next four providers are adapters over the AppComponent that call the parent on
   * each get and cache nothing. They are read only through the memoized interactor provider, so
   * each parent method runs at most once per component.
   */
  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * Shared by every inject call on this component, so all fragments injected by one instance
   * receive the same view model object.
   */
  private Provider<OrderReceiveSuccessViewModel> provideViewModelProvider;

  private Provider<OrderReceiveSuccessRouter> provideOrderReceiveSuccessRouterProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already rejected missing
   * or null arguments.
   */
  private DaggerOrderReceiveSuccessComponent(OrderReceiveSuccessModule orderReceiveSuccessModuleParam,
      AppComponent appComponentParam) {

    initialize(orderReceiveSuccessModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory's create stores the provider references it is given.
   * The five adapters must be assigned before the interactor factory is created, and the
   * interactor provider before the view model factory. Swapping them would capture null fields and
   * fail with a NullPointerException on the first get.
   */
  private void initialize(final OrderReceiveSuccessModule orderReceiveSuccessModuleParam,
      final AppComponent appComponentParam) {
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ISharedPreferenceManagerProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // DoubleCheck keeps the first result, so the five parent lookups and the module's
    // provideProfInteractor call happen once, when the view model is first needed.
    this.provideProfInteractorProvider = DoubleCheck.provider(OrderReceiveSuccessModule_ProvideProfInteractorFactory.create(orderReceiveSuccessModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideViewModelProvider = DoubleCheck.provider(OrderReceiveSuccessModule_ProvideViewModelFactory.create(orderReceiveSuccessModuleParam, provideProfInteractorProvider));
    // The router depends only on the module, and it is memoized too, so every injection from this
    // component gets the same router.
    this.provideOrderReceiveSuccessRouterProvider = DoubleCheck.provider(OrderReceiveSuccessModule_ProvideOrderReceiveSuccessRouterFactory.create(orderReceiveSuccessModuleParam));
  }

  @Override
  public void inject(OrderReceiveSuccessBottomSheetDialogFragment orderReceiveSuccessBottomSheetDialogFragment) {
    injectOrderReceiveSuccessBottomSheetDialogFragment(orderReceiveSuccessBottomSheetDialogFragment);
  }

  /**
   * The view model is requested before the router. On the first call this resolves the whole
   * interactor chain; on later calls both get() calls return the cached objects.
   */
  private OrderReceiveSuccessBottomSheetDialogFragment injectOrderReceiveSuccessBottomSheetDialogFragment(
      OrderReceiveSuccessBottomSheetDialogFragment instance) {
    OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector.injectRouter(instance, provideOrderReceiveSuccessRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs, and each setter returns the builder so the calls can be
   * chained in either order.
   */
  public static final class Builder {
    private OrderReceiveSuccessModule orderReceiveSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder orderReceiveSuccessModule(
        OrderReceiveSuccessModule orderReceiveSuccessModule) {
      // Null is rejected here with a NullPointerException instead of being deferred to build();
      // appComponent does the same.
      this.orderReceiveSuccessModule = Preconditions.checkNotNull(orderReceiveSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OrderReceiveSuccessComponent build() {
      // A setter that was never called leaves its field null, and these checks turn that into an
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(orderReceiveSuccessModule, OrderReceiveSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOrderReceiveSuccessComponent(orderReceiveSuccessModule, appComponent);
    }
  }

  private static final class ProfRepositoryProvider implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ProfRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      // A null from the parent component becomes a NullPointerException with this message instead
      // of reaching the interactor. The four adapters below follow the same pattern.
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    CartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class ISharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
