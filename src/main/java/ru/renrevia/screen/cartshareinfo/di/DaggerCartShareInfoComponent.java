/*
 * Wires and injects the view model for the cart share info bottom sheet. The Builder requires a
 * CartShareInfoModule and an AppComponent. The constructor adapts AppComponent repository methods
 * into Providers, feeds them to module factories for the cart, product and cart share info
 * interactors, and feeds those three to the view model factory. Creation is deferred: the first
 * inject call builds the view model and, through it, each interactor and the repositories it
 * needs. Interactors and the view model are memoized per component instance, so repeated
 * injections share them.
 */
package ru.renrevia.screen.cartshareinfo.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor;
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository;
import ru.renrevia.screen.cartshareinfo.presentation.view.CartShareInfoBottomSheetDialogFragment;
import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Only the constructor assigns these Provider fields, once each. They are read afterwards but
 * never reassigned.
 */
public final class DaggerCartShareInfoComponent implements CartShareInfoComponent {

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * Holds a ProductDetailRepository provider, which is obtained from
   * AppComponent.provideProductCardRepository.
   */
  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Memoized, so one ProductInteractor serves this component however often it is requested.
   */
  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<CartShareInfoRepository> provideCartShareInfoRepositoryProvider;

  private Provider<CartShareInfoInteractor> provideCartShareInfoInteractorProvider;

  /**
   * This is the root of the graph. Its first get() triggers construction of everything beneath it,
   * and later calls return the cached instance.
   */
  private Provider<CartShareInfoViewModel> provideViewModelProvider;

  /**
   * Adapts AppComponent.provideCartRepository into a Provider so that factories can fetch it when
   * they need it. Every other nested adapter here does the same for a different AppComponent
   * method.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository
          implements Provider<CartRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      // The adapter does not cache, so each get() goes back to AppComponent. A null return raises
      // NullPointerException instead of flowing into a factory.
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartRepository());
    }
  }

  /**
   * Gathers the module and the AppComponent. Both are mandatory, and they can be supplied in
   * either order.
   */
  public static final class Builder {
    private CartShareInfoModule cartShareInfoModule;

    private AppComponent appComponent;

    public Builder() {}

    /**
     * The module is stored without a null check. build() is what rejects a missing or null module.
     */
    public Builder cartShareInfoModule(CartShareInfoModule cartShareInfoModule) {
      this.cartShareInfoModule = cartShareInfoModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null, whereas the module setter defers the check
      // to build().
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public CartShareInfoComponent build() {
      // Throws IllegalStateException naming whichever class was not supplied. A missing input is
      // therefore reported at build time, not at the first injection.
      Preconditions.checkBuilderRequirement(cartShareInfoModule, CartShareInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCartShareInfoComponent(cartShareInfoModule, appComponent);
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

  public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository
          implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideProductCardRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository
          implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideFavoritesRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository
          implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCategoryListRepository());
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

  /**
   * Used as builder().cartShareInfoModule(...).appComponent(...).build() to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  private DaggerCartShareInfoComponent(
          CartShareInfoModule cartShareInfoModule,
          AppComponent appComponent) {
    // The adapters have to exist before the factories that receive them are constructed. A factory
    // keeps the references passed to its constructor, so moving a factory above its adapters would
    // give it null.
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponent);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponent);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponent);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponent);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponent);
    // Hands CartRepository, CartItemRepository, WaitListRepository, ProductsRepository and
    // ISharedPreferenceManager to the module's cart interactor factory, in the order its
    // constructor declares.
    this.provideCartInteractorProvider = DoubleCheck.provider(new CartShareInfoModule_ProvideCartInteractorFactory(
            cartShareInfoModule,
            provideCartRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideWaitListRepositoryProvider,
            provideProductsRepositoryProvider,
            provideISharedPreferenceManagerProvider));
    // These four adapters are created here because the product interactor factory below is the
    // first to need them.
    this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponent);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponent);
    this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponent);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponent);
    // The product interactor factory receives seven repository providers. CartItemRepository,
    // ProductsRepository and WaitListRepository are the same adapter objects already given to the
    // cart interactor factory. Since adapters do not cache, each factory gets whatever
    // AppComponent returns on its own call.
    this.provideProductInteractorProvider = DoubleCheck.provider(new CartShareInfoModule_ProvideProductInteractorFactory(
            cartShareInfoModule,
            provideProductCardRepositoryProvider,
            provideProductsRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideFavoritesRepositoryProvider,
            provideCategoryListRepositoryProvider,
            provideUserRepositoryProvider,
            provideWaitListRepositoryProvider));
    this.provideCartShareInfoRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartShareInfoRepository(appComponent);
    // The cart share info interactor depends only on the CartShareInfoRepository adapter created
    // just above.
    this.provideCartShareInfoInteractorProvider = DoubleCheck.provider(new CartShareInfoModule_ProvideCartShareInfoInteractorFactory(
            cartShareInfoModule,
            provideCartShareInfoRepositoryProvider));
    // Combines the three memoized interactors in the order the view model factory expects: cart,
    // product, then cart share info.
    this.provideViewModelProvider = DoubleCheck.provider(new CartShareInfoModule_ProvideViewModelFactory(
            cartShareInfoModule,
            provideCartInteractorProvider,
            provideProductInteractorProvider,
            provideCartShareInfoInteractorProvider));
  }

  @Override
  public void inject(CartShareInfoBottomSheetDialogFragment dialogFragment) {
    // Repeated calls on one component assign the same CartShareInfoViewModel instance, while a
    // separately built component yields its own.
    dialogFragment.viewModel = provideViewModelProvider.get();
  }
}
