/*
 * Builds the wait-list screen's object graph. A Builder collects a WaitListModule and an
 * AppComponent, build creates the component, and initialize wires every provider once.
 * Repositories come from the AppComponent through small adapter providers that query it again on
 * each get and reject null. Interactors, the view model and the router are built by WaitListModule
 * factories wrapped in DoubleCheck, so each is made at most once per component. inject then gives
 * a fragment that component's single view model and router.
 */
package ru.renrevia.screen.waitlist.di;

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
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.screen.waitlist.presentation.router.WaitListRouter;
import ru.renrevia.screen.waitlist.presentation.view.WaitListFragment;
import ru.renrevia.screen.waitlist.presentation.view.WaitListFragment_MembersInjector;
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerWaitListComponent implements WaitListComponent {
  /**
   * Provider fields are not final, but they are assigned only in initialize, which runs once from
   * the constructor. The repository fields hold uncached adapters; the interactor, view model and
   * router fields hold DoubleCheck wrappers.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Three factories share this provider: the wait-list, cart and product interactors.
   */
  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<WaitListInteractor> provideWaitListInteractorProvider;

  private Provider<WaitListViewModel> provideWaitListViewModelProvider;

  private Provider<WaitListRouter> provideWaitListRouterProvider;

  /**
   * The constructor is private, so only Builder.build can create the component, and build first
   * checks that both arguments were set.
   */
  private DaggerWaitListComponent(WaitListModule waitListModuleParam,
      AppComponent appComponentParam) {

    initialize(waitListModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory's create captures the provider fields' values at that
   * moment. A field still null when a factory is created would be passed in as null and fail only
   * at that factory's first get. That is why the wait-list repository provider is assigned before
   * the three interactor factories that use it.
   */
  private void initialize(final WaitListModule waitListModuleParam,
      final AppComponent appComponentParam) {
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    // DoubleCheck.provider makes the first get build the interactor and every later get return
    // that same instance, using double-checked locking across threads.
    this.provideWaitListInteractorProvider = DoubleCheck.provider(WaitListModule_ProvideWaitListInteractorFactory.create(waitListModuleParam, provideWaitListRepositoryProvider));
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // The cart interactor reuses the wait-list repository provider assigned at the start of this
    // method. Its other four repository adapters are created just above.
    this.provideCartInteractorProvider = DoubleCheck.provider(WaitListModule_ProvideCartInteractorFactory.create(waitListModuleParam, this.provideCartRepositoryProvider, this.provideCartItemRepositoryProvider, this.provideWaitListRepositoryProvider, this.provideProductsRepositoryProvider, this.provideISharedPreferenceManagerProvider));
    this.provideProductCardRepositoryProvider = new ProductCardRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // Of the seven providers, products, cart item and wait list are reused. Product detail,
    // favorites, category list and user are assigned just above.
    this.provideProductInteractorProvider = DoubleCheck.provider(WaitListModule_ProvideProductInteractorFactory.create(waitListModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    // The view model depends on the three DoubleCheck-wrapped interactors, so it has to be wired
    // after all of them. Its own DoubleCheck means each interactor is resolved once, when the view
    // model is first requested.
    this.provideWaitListViewModelProvider = DoubleCheck.provider(WaitListModule_ProvideWaitListViewModelFactory.create(waitListModuleParam, provideWaitListInteractorProvider, provideCartInteractorProvider, provideProductInteractorProvider));
    // The router factory needs only the module, so its position in this sequence is not
    // constrained.
    this.provideWaitListRouterProvider = DoubleCheck.provider(WaitListModule_ProvideWaitListRouterFactory.create(waitListModuleParam));
  }

  @Override
  public void inject(WaitListFragment waitListFragment) {
    injectWaitListFragment(waitListFragment);
  }

  /**
   * Sets the view model before the router. Because both providers are DoubleCheck-wrapped, every
   * fragment injected through one component receives the same view model and router objects. The
   * returned instance is ignored by inject.
   */
  private WaitListFragment injectWaitListFragment(WaitListFragment instance) {
    WaitListFragment_MembersInjector.injectViewModel(instance, provideWaitListViewModelProvider.get());
    WaitListFragment_MembersInjector.injectRouter(instance, provideWaitListRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build rejects a
   * missing input through checkBuilderRequirement, which throws an IllegalStateException naming
   * the missing class.
   */
  public static final class Builder {
    private WaitListModule waitListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder waitListModule(WaitListModule waitListModule) {
      // checkNotNull throws NullPointerException on null, so calling this with null never clears a
      // module already set.
      this.waitListModule = Preconditions.checkNotNull(waitListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WaitListComponent build() {
      Preconditions.checkBuilderRequirement(waitListModule, WaitListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call creates a separate component with its own DoubleCheck caches, so two
      // components never share a view model.
      return new DaggerWaitListComponent(waitListModule, appComponent);
    }
  }

  /**
   * Adapter that holds the AppComponent and calls it on every get, caching nothing itself; any
   * single-instance behaviour comes from the AppComponent's own method. A null result throws
   * NullPointerException with the message shown. The other repository adapters below follow this
   * same pattern for their own AppComponent method.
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
   * The field and class use the product-card name, but the value it supplies is a
   * ProductDetailRepository obtained from provideProductCardRepository.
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

  /**
   * This is the first provider initialize assigns, because three interactor factories take it as a
   * dependency.
   */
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
}
