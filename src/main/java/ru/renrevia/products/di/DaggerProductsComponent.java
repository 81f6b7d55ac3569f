/*
 * Builds the object graph for the products screen and injects a ProductsFragment with it. The
 * Builder takes a ProductsModule and an AppComponent, and build creates the component, whose
 * initialize wires every provider once. Repository providers delegate to the AppComponent on every
 * get. Module factories are wrapped in DoubleCheck, so each interactor, the view model and the
 * router are created at most once per component instance. inject then reads the memoised view
 * model and router and writes them into the fragment.
 */
package ru.renrevia.products.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.filter.domain.FilterInteractor;
import ru.renrevia.filter.domain.FilterRepository;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.BaseProductsListInteractor;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.products.presentation.router.ProductsRouter;
import ru.renrevia.products.view.ProductsFragment;
import ru.renrevia.products.view.ProductsFragment_MembersInjector;
import ru.renrevia.products.view.ProductsScreenViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerProductsComponent implements ProductsComponent {
  /**
   * Every field is assigned only in initialize, which the constructor calls, and none is
   * reassigned later. The interactor, view-model and router providers are DoubleCheck-wrapped; the
   * repository providers are plain delegates with no caching.
   */
  private Provider<FilterRepository> provideFilterRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<FilterInteractor> provideFilterInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<BaseProductsListInteractor> provideProductListInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<ProductsScreenViewModel> provideViewModelProvider;

  private Provider<ProductsRouter> provideRouterProvider;

  /**
   * Instances come only from Builder.build, which has already checked that both arguments are
   * non-null.
   */
  private DaggerProductsComponent(ProductsModule productsModuleParam,
      AppComponent appComponentParam) {
    initialize(productsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field must be assigned before it is handed to a later factory, because
   * create captures the provider reference at that moment. Moving the ProductsRepository
   * assignment below the filter interactor line, for example, would give that factory a null
   * provider that fails only on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ProductsModule productsModuleParam,
      final AppComponent appComponentParam) {
    this.provideFilterRepositoryProvider = new FilterRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    // DoubleCheck memoises the first result, so every later get on this component returns the same
    // FilterInteractor. Its filter and products repositories are fetched from the AppComponent
    // only at that first call.
    this.provideFilterInteractorProvider = DoubleCheck.provider(ProductsModule_ProvideFilterInteractorFactory.create(productsModuleParam, provideFilterRepositoryProvider, provideProductsRepositoryProvider));
    this.provideProductCardRepositoryProvider = new ProductDetailRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    // The product interactor draws on seven repository providers, and the same ProductsRepository
    // provider also feeds the filter, list and cart interactor factories. Because the repository
    // providers are not memoised here, whether these interactors share repository objects depends
    // on what the AppComponent returns.
    this.provideProductInteractorProvider = DoubleCheck.provider(ProductsModule_ProvideProductInteractorFactory.create(productsModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideProductListInteractorProvider = DoubleCheck.provider(ProductsModule_ProvideProductListInteractorFactory.create(productsModuleParam, provideProductsRepositoryProvider));
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    this.provideCartInteractorProvider = DoubleCheck.provider(ProductsModule_ProvideCartInteractorFactory.create(productsModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    // The view model is built from the four memoised interactors, so it receives the single
    // instance of each that this component holds. It is itself created once per component.
    this.provideViewModelProvider = DoubleCheck.provider(ProductsModule_ProvideViewModelFactory.create(productsModuleParam, provideFilterInteractorProvider, provideProductInteractorProvider, provideProductListInteractorProvider, provideCartInteractorProvider));
    // The router needs only the module; DoubleCheck keeps one router per component.
    this.provideRouterProvider = DoubleCheck.provider(ProductsModule_ProvideRouterFactory.create(productsModuleParam));
  }

  @Override
  public void inject(ProductsFragment productsFragmentParam) {
    injectProductsFragment(productsFragmentParam);
  }

  /**
   * Returns the instance it was given; inject ignores the return value.
   */
  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    ProductsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProductsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Exposes the AppComponent's provideFilterRepository as a Provider. Every get asks the
   * AppComponent again, and a null result throws NullPointerException with the message below
   * instead of propagating.
   */
  private static class FilterRepositoryProvider implements Provider<FilterRepository> {
    private final AppComponent appComponent;

    FilterRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FilterRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFilterRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern as the filter repository provider: no caching, and a non-null check on
   * every get.
   */
  private static class ProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to provideProductCardRepository. It is the only nested provider whose AppComponent
   * method name differs from the type it returns.
   */
  private static class ProductDetailRepositoryProvider implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ProductDetailRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    CartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CategoryListRepositoryProvider implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    CategoryListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    WaitListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartRepositoryProvider implements Provider<CartRepository> {
    private final AppComponent appComponent;

    CartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The class name drops the leading I, but it returns whatever provideISharedPreferenceManager
   * gives, checked non-null on every get.
   */
  private static class SharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    SharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null immediately. build then rejects any setter that was never called,
   * throwing IllegalStateException that names the missing class. Each build call returns a fresh
   * component with its own memoised instances.
   */
  public static final class Builder {
    private ProductsModule productsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling a setter twice keeps only the last value.
     */
    public Builder productsModule(ProductsModule productsModule) {
      this.productsModule = Preconditions.checkNotNull(productsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductsComponent build() {
      Preconditions.checkBuilderRequirement(productsModule, ProductsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductsComponent(productsModule, appComponent);
    }
  }
}
