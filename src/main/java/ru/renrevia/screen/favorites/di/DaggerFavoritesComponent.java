/*
 * Builds and holds the object graph for the favorites screen. The Builder collects a
 * FavoritesModule and an AppComponent, the constructor wires the providers once in initialize, and
 * inject fills a FavoritesFragment's view model and router. Repositories come from the
 * AppComponent through small adapter classes. The interactors, view model and router come from the
 * module's factories wrapped in DoubleCheck, so each is created once per component on first
 * request and then reused. Nothing is created during construction; the whole chain first runs when
 * inject asks for the view model.
 */
package ru.renrevia.screen.favorites.di;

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
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.favorites.presentation.router.FavoritesRouter;
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment;
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment_MembersInjector;
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerFavoritesComponent implements FavoritesComponent {
  /**
   * These fields are not final because initialize assigns them after construction. Each one must
   * be set before it is passed to a factory, since a factory stores the provider reference it
   * receives when it is created.
   */
  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<FavoritesRootViewModel> provideViewModuleProvider;

  private Provider<FavoritesRouter> provideRouterProvider;

  /**
   * The component keeps no direct reference to the module or the AppComponent; both live on only
   * inside the providers that initialize builds.
   */
  private DaggerFavoritesComponent(FavoritesModule favoritesModuleParam, AppComponent appComponentParam) {
      initialize(favoritesModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FavoritesModule favoritesModuleParam, final AppComponent appComponentParam) {
    // The favorites repository adapter is assigned inside the argument list so that the same
    // adapter object feeds both the favorites interactor here and the product interactor factory
    // further down. That factory reads this field, so it would capture null if this assignment
    // came after it.
    this.provideInteractorProvider = DoubleCheck.provider(FavoritesModule_ProvideInteractorFactory.create(favoritesModuleParam, this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository((appComponentParam))));
    // Repository adapters are plain providers with no caching. Each get() calls the matching
    // AppComponent method again, so any sharing of repository instances is decided by the
    // AppComponent.
    this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    // Needs all seven repository adapters, in the parameter order of the module method. The cart
    // item, products and wait list adapters are also passed to the cart interactor factory below.
    this.provideProductInteractorProvider = DoubleCheck.provider(FavoritesModule_ProvideProductInteractorFactory.create(favoritesModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // Like the other interactors, the cart interactor is wrapped in DoubleCheck. The first get()
    // builds it from the five adapters, and later calls return that same object.
    this.provideCartInteractorProvider = DoubleCheck.provider(FavoritesModule_ProvideCartInteractorFactory.create(favoritesModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    // The view model depends on the three memoized interactors, so it must be assigned after them.
    // Example: the first inject call runs the view model factory, which pulls the favorites
    // interactor, which pulls the favorites repository from the AppComponent. A second inject on
    // the same component returns the cached view model without touching any factory.
    this.provideViewModuleProvider = DoubleCheck.provider(FavoritesModule_ProvideViewModuleFactory.create(favoritesModuleParam, provideInteractorProvider, provideProductInteractorProvider, provideCartInteractorProvider));
    // The router needs only the module. It is created on its first get() and then reused for every
    // later injection from this component.
    this.provideRouterProvider = DoubleCheck.provider(FavoritesModule_ProvideRouterFactory.create(favoritesModuleParam));
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    injectFavoritesFragment(favoritesFragment);
  }

  /**
   * Sets the view model before the router. Both come from DoubleCheck providers, so every fragment
   * injected by one component instance receives the same view model and router objects. inject
   * ignores the returned instance.
   */
  private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
    FavoritesFragment_MembersInjector.injectViewModel(instance, provideViewModuleProvider.get());
    FavoritesFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent method to a Provider. get() throws a NullPointerException with the
   * given message if the AppComponent returns null, so a missing dependency fails at its first
   * use.
   */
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

  private static class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideWaitListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(appComponent.provideUserRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCategoryListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNull(appComponent.provideCartItemRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProductCardRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters reject null immediately. build then checks that each setter was actually called,
   * so a forgotten setter fails at build time instead of producing a component with missing
   * dependencies.
   */
  public static final class Builder {
    private FavoritesModule favoritesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FavoritesComponent build() {
      Preconditions.checkBuilderRequirement(favoritesModule, FavoritesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build call returns a new component with its own cached interactors, view model and
      // router. Two built components share nothing except what the AppComponent itself shares.
      return new DaggerFavoritesComponent(favoritesModule, appComponent);
    }
  }
}
