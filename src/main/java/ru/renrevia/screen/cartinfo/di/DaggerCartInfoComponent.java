/*
 * Builds the object graph for the cart info bottom sheet and injects its view model. The Builder
 * collects a CartInfoModule and an AppComponent. The constructor wraps AppComponent repository
 * methods in small Provider adapters, passes them to module factories for the cart, cart share
 * info and profile interactors, and passes those to the view model factory. No repository,
 * interactor or view model is created while wiring. The first inject call pulls the view model,
 * which pulls each interactor, which pulls its repositories. Interactors and the view model are
 * memoized per component instance, so later inject calls reuse them.
 */
package ru.renrevia.screen.cartinfo.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel;
import ru.renrevia.screen.cartinfo.view.CartInfoBottomSheetDialogFragment;
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor;
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Only the constructor writes the Provider fields. Each is assigned exactly once there and is not
 * changed afterwards, even though none is declared final.
 */
public final class DaggerCartInfoComponent implements CartInfoComponent {

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;


  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  /**
   * Wrapped in DoubleCheck, so one CartInteractor serves this component no matter how many times
   * it is requested.
   */
  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<CartShareInfoRepository> provideCartShareInfoRepositoryProvider;

  private Provider<CartShareInfoInteractor> provideCartShareInfoInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * This is the top of the graph. Its first get() builds the whole chain, and later calls return
   * the cached view model.
   */
  private Provider<CartInfoViewModel> provideViewModelProvider;

  /**
   * Adapts AppComponent.provideCartRepository to a Provider so that module factories can request
   * it lazily. The other nested classes named after AppComponent methods follow the same pattern
   * for their own repository types.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository
          implements Provider<CartRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      // This is not memoized, so each get() calls AppComponent again. A null result raises
      // NullPointerException here instead of being passed into a factory.
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartRepository());
    }
  }

  /**
   * Collects the two required inputs, which may be set in either order but must both be present
   * before build().
   */
  public static final class Builder {
    private CartInfoModule cartInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    /**
     * There is no null check here. A missing or null module is caught later, in build().
     */
    public Builder cartInfoModule(CartInfoModule cartInfoModule) {
      this.cartInfoModule = cartInfoModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException, unlike the module setter.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public CartInfoComponent build() {
      // Each check throws IllegalStateException naming the missing class. A forgotten setter
      // therefore fails at build time rather than at the first injection.
      Preconditions.checkBuilderRequirement(cartInfoModule, CartInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartInfoComponent(cartInfoModule, appComponent);
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository
          implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartItemRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository
          implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideWaitListRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository
          implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideProductsRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager
          implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideISharedPreferenceManager());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartShareInfoRepository
          implements Provider<CartShareInfoRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartShareInfoRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartShareInfoRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartShareInfoRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository
          implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideProfRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository
          implements Provider<UserRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideUserRepository());
    }
  }

  /**
   * Callers chain builder().cartInfoModule(...).appComponent(...).build() to get a ready
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private DaggerCartInfoComponent(
          CartInfoModule cartInfoModule,
          AppComponent appComponent) {
    // The repository adapters must be assigned before the factories below are created. Each
    // factory captures the provider references it is given at construction, so reordering these
    // lines would hand it null.
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponent);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponent);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponent);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponent);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
    // Passes CartRepository, CartItemRepository, WaitListRepository, ProductsRepository and
    // ISharedPreferenceManager to the module's cart interactor factory, in the order its
    // constructor expects.
    this.provideCartInteractorProvider = DoubleCheck.provider(new CartInfoModule_ProvideCartInteractorFactory(
            cartInfoModule,
            provideCartRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideWaitListRepositoryProvider,
            provideProductsRepositoryProvider,
            provideISharedPreferenceManagerProvider));
    this.provideCartShareInfoRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartShareInfoRepository(appComponent);
    this.provideCartShareInfoInteractorProvider = DoubleCheck.provider(new CartInfoModule_ProvideCartShareInfoInteractorFactory(
            cartInfoModule,
            provideCartShareInfoRepositoryProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponent);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponent);
    // The CartItemRepository and ISharedPreferenceManager adapters are shared with the cart
    // interactor factory above. Because adapters do not cache, each factory gets whatever
    // AppComponent returns on its own call.
    this.provideProfInteractorProvider = DoubleCheck.provider(new CartInfoModule_ProvideProfInteractorFactory(
            cartInfoModule,
            provideProfRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideISharedPreferenceManagerProvider,
            provideUserRepositoryProvider));
    // Combines the three memoized interactors. Since the view model is memoized too, each
    // interactor is first requested when the view model is first built.
    this.provideViewModelProvider = DoubleCheck.provider(new CartInfoModule_ProvideViewModelFactory(
            cartInfoModule,
            provideCartInteractorProvider,
            provideCartShareInfoInteractorProvider,
            provideProfInteractorProvider));
  }

  @Override
  public void inject(CartInfoBottomSheetDialogFragment dialogFragment) {
    // Every call on the same component assigns the same CartInfoViewModel instance, while a new
    // component yields a new one.
    dialogFragment.viewModel = provideViewModelProvider.get();
  }
}
