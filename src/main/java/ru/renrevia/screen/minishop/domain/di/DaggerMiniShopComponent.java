/*
 * Builds the dependency graph for a MiniShopFragment. The Builder collects a MiniShopModule and an
 * AppComponent, and build() checks that both were set before calling the private constructor,
 * which wires every provider once in initialize. Repositories come from the AppComponent through
 * small adapter providers that ask it again on each get() and reject null. Interactors, the view
 * model and the router come from MiniShopModule factories wrapped in DoubleCheck, so each is made
 * at most once per component. inject then reads the view model and router and stores them in the
 * fragment.
 */
package ru.renrevia.screen.minishop.domain.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.minishop.domain.MiniShopInteractor;
import ru.renrevia.screen.minishop.presentation.router.MiniShopRouter;
import ru.renrevia.screen.minishop.presentation.view.MiniShopFragment;
import ru.renrevia.screen.minishop.presentation.view.MiniShopFragment_MembersInjector;
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerMiniShopComponent implements MiniShopComponent {
  /**
   * Repository providers like this one delegate to the AppComponent on every get() and cache
   * nothing at this level.
   */
  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the ProductInteractor from seven repository
   * providers, and later calls return that same instance.
   */
  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<MiniShopRepository> provideMiniShopRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  /**
   * Cached the same way, built from the MiniShop and search repositories.
   */
  private Provider<MiniShopInteractor> provideMiniShopInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  /**
   * Cached; shares the cart-item, wait-list and products adapters with the product interactor.
   */
  private Provider<CartInteractor> provideCartInteractorProvider;

  /**
   * One view model per component, so every fragment injected by the same component instance
   * receives the same MiniShopViewModel.
   */
  private Provider<MiniShopViewModel> provideViewModelProvider;

  /**
   * Cached router, built from the module alone with no AppComponent dependency.
   */
  private Provider<MiniShopRouter> provideRouterProvider;

  /**
   * Only the Builder reaches this constructor, after it has checked that both arguments are
   * present.
   */
  private DaggerMiniShopComponent(MiniShopModule miniShopModuleParam, AppComponent appComponentParam
      ) {

    initialize(miniShopModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }


  /**
   * Order matters: each factory stores the provider fields it is given at create time, so a field
   * not yet assigned would be stored as null and fail only when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final MiniShopModule miniShopModuleParam,
      final AppComponent appComponentParam) {
    this.provideProductCardRepositoryProvider = new ProductCardRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    // On the first get(), each of the seven repository providers is asked once, each asking the
    // AppComponent; the resulting interactor is stored and reused.
    this.provideProductInteractorProvider = DoubleCheck.provider(MiniShopModule_ProvideProductInteractorFactory.create(miniShopModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideMiniShopRepositoryProvider = new MiniShopRepositoryProvider(appComponentParam);
    this.provideSearchRepositoryProvider = new SearchRepositoryProvider(appComponentParam);
    // Both repository providers are assigned just above, as this factory needs them.
    this.provideMiniShopInteractorProvider = DoubleCheck.provider(MiniShopModule_ProvideMiniShopInteractorFactory.create(miniShopModuleParam, provideMiniShopRepositoryProvider, provideSearchRepositoryProvider));
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // Reuses three providers created earlier, so both interactors read through the same adapter
    // objects.
    this.provideCartInteractorProvider = DoubleCheck.provider(MiniShopModule_ProvideCartInteractorFactory.create(miniShopModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    // Assigned after the three interactor providers it takes; the first view model get() in turn
    // triggers building each interactor that is not yet cached.
    this.provideViewModelProvider = DoubleCheck.provider(MiniShopModule_ProvideViewModelFactory.create(miniShopModuleParam, provideProductInteractorProvider, provideMiniShopInteractorProvider, provideCartInteractorProvider));
    this.provideRouterProvider = DoubleCheck.provider(MiniShopModule_ProvideRouterFactory.create(miniShopModuleParam));
  }

  @Override
  public void inject(MiniShopFragment miniShopFragment) {
    // The returned fragment is discarded; injection changes the passed instance in place.
    injectMiniShopFragment(miniShopFragment);
  }

  private MiniShopFragment injectMiniShopFragment(MiniShopFragment instance) {
    // View model first, then router; because both providers are cached, a second injection by this
    // component hands out the same two instances.
    MiniShopFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    MiniShopFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent provision method to a Provider: it keeps the component and calls it on
   * every get(), throwing with the given message if the component returns null.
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
   * The remaining nested classes follow the same pattern for one repository type each: no caching,
   * null rejected.
   */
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

  private static class SearchRepositoryProvider implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    SearchRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      return Preconditions.checkNotNull(appComponent.provideSearchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MiniShopRepositoryProvider implements Provider<MiniShopRepository> {
    private final AppComponent appComponent;

    MiniShopRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MiniShopRepository get() {
      return Preconditions.checkNotNull(appComponent.provideMiniShopRepository(), "Cannot return null from a non-@Nullable component method");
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
   * Supplies ProductDetailRepository through the AppComponent method provideProductCardRepository.
   */
  private static class ProductCardRepositoryProvider implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ProductCardRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters are required: each rejects null at once, and build() fails if either was never
   * called.
   */
  public static final class Builder {
    private MiniShopModule miniShopModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder miniShopModule(MiniShopModule miniShopModule) {
      // Calling a setter twice keeps only the last value.
      this.miniShopModule = Preconditions.checkNotNull(miniShopModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each build() makes a new component with fresh DoubleCheck caches, so cached objects belong
     * to a component, not to the Builder.
     */
    public MiniShopComponent build() {
      Preconditions.checkBuilderRequirement(miniShopModule, MiniShopModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMiniShopComponent(miniShopModule, appComponent);
    }
  }
}
