/*
 * Builds and holds the object graph for the analogs screen and injects it into an AnalogsFragment.
 * The Builder collects an AnalogsModule and an AppComponent, and build checks both before the
 * constructor calls initialize, which wires every provider field once. Repositories are pulled
 * from the AppComponent through small adapter providers that reject null. Interactors, the view
 * model and the router come from AnalogsModule factories wrapped in DoubleCheck, so one component
 * instance creates each of them at most once and shares it. inject reads the view model and router
 * from those providers and assigns them to the fragment.
 */
package ru.renrevia.screen.analogs.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.analogs.domain.AnalogsInteractor;
import ru.renrevia.screen.analogs.presentation.router.AnalogsRouter;
import ru.renrevia.screen.analogs.presentation.view.AnalogsFragment;
import ru.renrevia.screen.analogs.presentation.view.AnalogsFragment_MembersInjector;
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerAnalogsComponent implements AnalogsComponent {
  /**
   * Repository provider fields hold the adapter classes defined below, which cache nothing: every
   * get call goes back to the AppComponent method.
   */
  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<AnalogsInteractor> provideAnalogsInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<AnalogsViewModel> provideAnalogsViewModelProvider;

  private Provider<AnalogsRouter> provideAnalogsRouterProvider;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both arguments for null.
   */
  private DaggerAnalogsComponent(AnalogsModule analogsModule, AppComponent appComponentParam) {

    initialize(analogsModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must be set before it is passed to a factory that
   * depends on it, otherwise the factory receives a null provider. For example,
   * provideProductsRepositoryProvider is assigned first because the analogs, product and cart
   * interactor factories all take it.
   */
  private void initialize(final AnalogsModule analogsModule, final AppComponent appComponentParam) {
    this.provideProductsRepositoryProvider =
        new ProductsRepositoryProvider(appComponentParam);
    // DoubleCheck.provider memoizes the factory: the first get builds the AnalogsInteractor, and
    // every later get on this component returns that same object, with locking so concurrent first
    // calls still create only one.
    this.provideAnalogsInteractorProvider =
        DoubleCheck.provider(
            AnalogsModule_ProvideAnalogsInteractorFactory.create(
                analogsModule, this.provideProductsRepositoryProvider));
    this.provideProductCardRepositoryProvider =
        new ProductDetailRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider =
        new CategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider =
        new UserRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider =
        new WaitListRepositoryProvider(appComponentParam);
    // The product interactor takes seven repository providers; the ProductDetailRepository one is
    // backed by the AppComponent method named provideProductCardRepository.
    this.provideProductInteractorProvider =
        DoubleCheck.provider(
            AnalogsModule_ProvideProductInteractorFactory.create(
                analogsModule,
                this.provideProductCardRepositoryProvider,
                this.provideProductsRepositoryProvider,
                this.provideCartItemRepositoryProvider,
                this.provideFavoritesRepositoryProvider,
                this.provideCategoryListRepositoryProvider,
                this.provideUserRepositoryProvider,
                this.provideWaitListRepositoryProvider));
    // The cart item, wait list and products adapters are the same objects already passed to the
    // product interactor factory, so both interactors share them, though each get still asks the
    // AppComponent anew.
    this.provideCartRepositoryProvider =
        new CartRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider =
        new SharedPreferenceManagerProvider(appComponentParam);
    this.provideCartInteractorProvider =
        DoubleCheck.provider(
            AnalogsModule_ProvideCartInteractorFactory.create(
                analogsModule,
                this.provideCartRepositoryProvider,
                this.provideCartItemRepositoryProvider,
                this.provideWaitListRepositoryProvider,
                this.provideProductsRepositoryProvider,
                this.provideISharedPreferenceManagerProvider));
    // Built last because it needs all three interactor providers. Since those are memoized, the
    // view model receives the same interactor instances that any other consumer of this component
    // would.
    this.provideAnalogsViewModelProvider =
        DoubleCheck.provider(
            AnalogsModule_ProvideAnalogsViewModelFactory.create(
                analogsModule,
                this.provideAnalogsInteractorProvider,
                this.provideProductInteractorProvider,
                this.provideCartInteractorProvider));
    // The router factory needs only the module, so it has no dependency on the AppComponent.
    this.provideAnalogsRouterProvider =
        DoubleCheck.provider(AnalogsModule_ProvideAnalogsRouterFactory.create(analogsModule));
  }

  /**
   * Repeated calls on one component give every fragment the same view model and router instances,
   * because both providers are memoized; a new component yields new ones.
   */
  @Override
  public void inject(AnalogsFragment analogsFragment) {
    injectAnalogsFragment(analogsFragment);
  }

  /**
   * Calls the static field setters directly with values already fetched here, instead of building
   * a MembersInjector; the view model is set before the router, and the returned instance is
   * ignored by inject.
   */
  private AnalogsFragment injectAnalogsFragment(AnalogsFragment instance) {
    AnalogsFragment_MembersInjector.injectViewModel(
        instance, provideAnalogsViewModelProvider.get());
    AnalogsFragment_MembersInjector.injectRouter(
        instance, provideAnalogsRouterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A setter given null throws NullPointerException at
   * once, and build throws IllegalStateException if either value was never set.
   */
  public static final class Builder {
    private AnalogsModule analogsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder analogsModule(AnalogsModule analogsModule) {
      this.analogsModule = Preconditions.checkNotNull(analogsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AnalogsComponent build() {
      Preconditions.checkBuilderRequirement(analogsModule, AnalogsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAnalogsComponent(analogsModule, appComponent);
    }
  }

  /**
   * Adapter that exposes an AppComponent method as a Provider. get delegates on every call and
   * throws NullPointerException with the given message if the AppComponent returns null; the
   * adapter classes below follow the same pattern.
   */
  private static class ProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps the ProductDetailRepository type onto the AppComponent method
   * provideProductCardRepository.
   */
  private static class ProductDetailRepositoryProvider
      implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ProductDetailRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideProductCardRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CartItemRepositoryProvider implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    CartItemRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCartItemRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoritesRepositoryProvider implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    FavoritesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideFavoritesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CategoryListRepositoryProvider
      implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    CategoryListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCategoryListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserRepositoryProvider implements Provider<UserRepository> {
    private final AppComponent appComponent;

    UserRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideUserRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class WaitListRepositoryProvider implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    WaitListRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideWaitListRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies only the cart interactor factory; unlike the cart item adapter, it is not passed to
   * the product interactor.
   */
  private static class CartRepositoryProvider implements Provider<CartRepository> {
    private final AppComponent appComponent;

    CartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(
          appComponent.provideCartRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the preference manager, which only the cart interactor factory takes in this graph.
   */
  private static class SharedPreferenceManagerProvider
      implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    SharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(
          appComponent.provideISharedPreferenceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
