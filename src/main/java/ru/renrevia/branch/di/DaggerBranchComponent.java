/*
 * Wires the branch screen's object graph. The Builder collects two required inputs, a BranchModule
 * and an AppComponent, and initialize builds a chain of providers: app-level repositories,
 * preferences and location come from the AppComponent, while the module supplies the interactors
 * and the view model. The branch interactor, cart interactor and view model are each wrapped in
 * DoubleCheck, so each is built at most once per component instance and reused afterwards. inject
 * pulls the view model through this chain and assigns it to the activity, which triggers the whole
 * construction on first use.
 */
package ru.renrevia.branch.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.LocationWrapper;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.branch.domain.BranchInteractor;
import ru.renrevia.branch.domain.BranchRepository;
import ru.renrevia.branch.presentation.view.BranchActivity;
import ru.renrevia.branch.presentation.view.BranchActivity_MembersInjector;
import ru.renrevia.branch.presentation.viewmodel.BranchViewModel;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBranchComponent implements BranchComponent {
  // Provider fields are assigned only in initialize, which runs from the constructor, so all of
  // them are set before any inject call.
  private Provider<BranchRepository> provideBranchRepositoryProvider;

  private Provider<BranchInteractor> provideBranchInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<LocationWrapper> provideLocationWrapperProvider;

  private Provider<BranchViewModel> provideBranchViewModelProvider;

  // Private, so instances come only from Builder.build, which has already checked that both
  // arguments are non-null.
  private DaggerBranchComponent(BranchModule branchModuleParam, AppComponent appComponent) {

    initialize(branchModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BranchModule branchModuleParam, final AppComponent appComponent) {
    // Order matters here: each provider is assigned before it is passed to a factory that depends
    // on it, such as the repository provider before the branch interactor factory. Otherwise the
    // factory would capture a null provider.
    this.provideBranchRepositoryProvider = new AppComponentBranchRepositoryProvider(appComponent);
    // DoubleCheck memoizes, so both the interactor and the one BranchRepository it receives are
    // fixed after the first get().
    this.provideBranchInteractorProvider = DoubleCheck.provider(BranchModule_ProvideBranchInteractorFactory.create(branchModuleParam, provideBranchRepositoryProvider));
    this.provideCartRepositoryProvider = new AppComponentCartRepositoryProvider(appComponent);
    this.provideCartItemRepositoryProvider = new AppComponentCartItemRepositoryProvider(appComponent);
    this.provideWaitListRepositoryProvider = new AppComponentWaitListRepositoryProvider(appComponent);
    this.provideProductsRepositoryProvider = new AppComponentProductsRepositoryProvider(appComponent);
    // Assigned after the wait-list and products providers, but still before the cart interactor
    // factory that captures it.
    this.provideISharedPreferenceManagerProvider = new AppComponentSharedPreferenceManagerProvider(appComponent);
    this.provideCartInteractorProvider = DoubleCheck.provider(BranchModule_ProvideCartInteractorFactory.create(branchModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideLocationWrapperProvider = new AppComponentLocationWrapperProvider(appComponent);
    // The view model depends on the two memoized interactors, so it shares exactly those
    // instances.
    this.provideBranchViewModelProvider = DoubleCheck.provider(BranchModule_ProvideBranchViewModelFactory.create(branchModuleParam, provideBranchInteractorProvider, provideCartInteractorProvider, provideLocationWrapperProvider));
  }

  @Override
  public void inject(BranchActivity branchActivity) {
    injectBranchActivity(branchActivity);
  }

  private BranchActivity injectBranchActivity(BranchActivity instance) {
    // Every inject on the same component assigns the same view model instance because its provider
    // is memoized; a new component produces a new view model.
    BranchActivity_MembersInjector.injectViewModel(instance, provideBranchViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private BranchModule branchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected immediately with a NullPointerException rather than at build time.
     */
    public Builder branchModule(BranchModule branchModule) {
      this.branchModule = Preconditions.checkNotNull(branchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; if one is missing, checkBuilderRequirement throws an
     * IllegalStateException naming the missing class.
     */
    public BranchComponent build() {
      Preconditions.checkBuilderRequirement(branchModule, BranchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBranchComponent(branchModule, appComponent);
    }
  }

  // Adapts an AppComponent method to Provider without caching: each get() calls
  // provideBranchRepository again and turns a null result into a NullPointerException. The other
  // nested providers below follow the same pattern for their own dependency.
  private static class AppComponentBranchRepositoryProvider implements Provider<BranchRepository> {
    private final AppComponent appComponent;

    AppComponentBranchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BranchRepository get() {
      return Preconditions.checkNotNull(appComponent.provideBranchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCartRepositoryProvider implements Provider<CartRepository> {
    private final AppComponent appComponent;

    AppComponentCartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentCartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    AppComponentCartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentWaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    AppComponentWaitListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    AppComponentProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentSharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    AppComponentSharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentLocationWrapperProvider implements Provider<LocationWrapper> {
    private final AppComponent appComponent;

    AppComponentLocationWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LocationWrapper get() {
      // This adapter is not memoized either, but only the memoized view model factory reads it, so
      // it is called at most once per component.
      return Preconditions.checkNotNull(appComponent.provideLocationWrapper(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
