/*
 * Wires the favorite lists screen. Four AppComponent repositories and the preference manager feed
 * a cart interactor, the favorites repository feeds a favorites interactor, and both interactors
 * build the view model, while the module alone supplies a router. inject sets the fragment's view
 * model and router. A Builder holding the module and AppComponent is required before construction.
 * The component keeps one cached instance each of the two interactors, the view model and the
 * router.
 */
package ru.renrevia.screen.favoritelists.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter;
import ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsFragment;
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

public final class DaggerFavoriteListsComponent implements FavoriteListsComponent
{
  /**
   * This field and the repository and preference fields below it hold adapters over AppComponent.
   * They are not cached, so each get asks AppComponent again.
   */
  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  /**
   * The constructor wraps this in DoubleCheck, so one cart interactor exists per component.
   * provideInteractorProvider, provideViewModuleProvider and provideRouterProvider are cached the
   * same way.
   */
  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<FavoriteListsViewModel> provideViewModuleProvider;

  private Provider<FavoriteListsRouter> provideRouterProvider;

  /**
   * Assignments follow dependency order because every factory copies the provider fields it is
   * given at construction. The repository adapters must exist before the interactors, and both
   * interactors before the view model factory, or a factory would hold null.
   */
  private DaggerFavoriteListsComponent(FavoriteListsModule module, AppComponent component) {
    this.provideFavoritesRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(component);
    this.provideInteractorProvider =
        DoubleCheck.provider(
            new FavoriteListsModule_ProvideInteractorFactory(
                module, provideFavoritesRepositoryProvider));

    // The cart interactor's inputs are set up here, after the favorites interactor. The two chains
    // do not depend on each other, so only their order relative to the cart interactor matters.
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(component);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(component);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(component);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(component);
    this.provideISharedPreferenceManagerProvider =
        new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(component);
    // The first get calls the factory once with all five inputs and caches the resulting cart
    // interactor.
    this.provideCartInteractorProvider =
        DoubleCheck.provider(
            new FavoriteListsModule_ProvideCartInteractorFactory(
                module, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    // Needs both interactor fields already assigned. Asking for the view model also creates both
    // interactors if they have not been made yet.
    this.provideViewModuleProvider =
        DoubleCheck.provider(
            new FavoriteListsModule_ProvideViewModuleFactory(
                module, provideInteractorProvider, provideCartInteractorProvider));
    // The router factory takes only the module, so it could be built at any point in this
    // constructor.
    this.provideRouterProvider =
        DoubleCheck.provider(new FavoriteListsModule_ProvideRouterFactory(module));
  }

  @Override
  public void inject(FavoriteListsFragment fragment) {
    // Both fields are cached, so injecting a second fragment through the same component hands it
    // the same view model and router.
    fragment.viewModel = provideViewModuleProvider.get();
    fragment.router = provideRouterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FavoriteListsModule favoriteListsModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * Stores the module without a null check, so a missing module surfaces only when build runs.
     */
    public Builder setFavoriteListsModule(
        FavoriteListsModule favoriteListsModule) {
      this.favoriteListsModule = favoriteListsModule;
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException from checkNotNull.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class if either value was
     * never set, so no component is constructed half-configured.
     */
    public FavoriteListsComponent build() {
      Preconditions.checkBuilderRequirement(favoriteListsModule, FavoriteListsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteListsComponent(favoriteListsModule, appComponent);
    }
  }

  /**
   * Each adapter in this file forwards get to the matching AppComponent method. Through
   * checkNotNullFromComponent, it throws NullPointerException when that method returns null.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideCartItemRepository());
    }

  }

  public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideWaitListRepository());
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider<ProductsRepository> {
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

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.provideFavoritesRepository());
    }
  }
}
