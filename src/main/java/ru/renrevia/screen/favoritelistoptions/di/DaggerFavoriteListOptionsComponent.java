/*
 * Builds the object graph for the list-options bottom sheet and injects its view model into the
 * fragment. The Builder requires a module and an AppComponent, then the constructor wires
 * providers in dependency order. Six repository or preference providers delegate straight to the
 * AppComponent; the favorites interactor is built from the favorites repository, and the cart
 * interactor from five of them (cart, cart item, wait list, products, shared preferences). The
 * view model takes both interactors. The two interactors and the view model are memoized per
 * component, while the AppComponent adapters call through on every get.
 */
package ru.renrevia.screen.favoritelistoptions.di;

import java.util.Objects;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.favoritelistoptions.presentation.view.FavoriteListOptionsBottomSheetDialogFragment;
import ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;

/**
 * One instance owns one cached favorites interactor, one cached cart interactor and one cached
 * view model.
 */
public final class DaggerFavoriteListOptionsComponent implements FavoriteListOptionsComponent {
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<FavoriteListOptionsViewModel> provideViewModelProvider;

  @SuppressWarnings("unchecked")
  public DaggerFavoriteListOptionsComponent(
      FavoriteListOptionsModule favoriteListOptionsModuleParam,
      AppComponent appComponentParam) {
    // Assigned before the favorites interactor factory because the factory captures this field's
    // value when constructed.
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);

    Provider<FavoritesInteractor> provideInteractorProvider = new FavoriteListOptionsModule_ProvideInteractorFactory(favoriteListOptionsModuleParam, provideFavoritesRepositoryProvider);
    // Memoized so the favorites repository is requested only once per component, on the first get.
    this.provideInteractorProvider = DoubleCheck.provider(provideInteractorProvider);
    // These five adapters must all be set before the cart interactor factory on the next lines,
    // which receives their current values; they are not memoized.
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    // Argument order must match the factory constructor: cart, cart item, wait list, products,
    // then shared preferences.
    Provider<CartInteractor> provideCartInteractorProvider = new FavoriteListOptionsModule_ProvideCartInteractorFactory(favoriteListOptionsModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider);
    // First get asks each of the five adapters once; later gets return the same cart interactor.
    this.provideCartInteractorProvider = DoubleCheck.provider(provideCartInteractorProvider);
    // Passes the memoized interactor fields, so the view model shares the component's single
    // instances of both interactors.
    Provider<FavoriteListOptionsViewModel> provideViewModelProvider = new FavoriteListOptionsModule_ProvideViewModelFactory(favoriteListOptionsModuleParam, this.provideInteractorProvider, this.provideCartInteractorProvider);
    this.provideViewModelProvider = DoubleCheck.provider(provideViewModelProvider);
  }

  @Override
  public void inject(FavoriteListOptionsBottomSheetDialogFragment fragment) {
    // Every fragment injected by the same component receives the same view model instance.
    fragment.viewModel = provideViewModelProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FavoriteListOptionsModule favoriteListOptionsModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * Not null-checked here; an unset or null module is reported by build.
     */
    public Builder setModule(FavoriteListOptionsModule favoriteListOptionsModule) {
      this.favoriteListOptionsModule = favoriteListOptionsModule;
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null fails immediately with NullPointerException.
      this.appComponent = Objects.requireNonNull(appComponent);
      return this;
    }

    public FavoriteListOptionsComponent build() {
      // Throws IllegalStateException naming the missing class if either value was never set.
      Preconditions.checkBuilderRequirement(favoriteListOptionsModule, FavoriteListOptionsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFavoriteListOptionsComponent(favoriteListOptionsModule, appComponent);
    }
  }

  /**
   * Each of these adapters forwards get to one AppComponent method with no caching and rejects a
   * null result.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      // Throws NullPointerException if the AppComponent returns null.
      Preconditions.checkNotNullFromComponent(manager);
      return manager;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ProductsRepository repository = appComponent.provideProductsRepository();
      // Throws NullPointerException when the products repository comes back null.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      WaitListRepository repository = appComponent.provideWaitListRepository();
      // Throws NullPointerException when the wait list repository comes back null.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CartItemRepository repository = appComponent.provideCartItemRepository();
      // Throws NullPointerException when the cart item repository comes back null.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CartRepository repository = appComponent.provideCartRepository();
      // Throws NullPointerException when the cart repository comes back null.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      FavoritesRepository repository = appComponent.provideFavoritesRepository();
      // Throws NullPointerException when the favorites repository comes back null.
      Preconditions.checkNotNullFromComponent(repository);
      return repository;
    }
  }
}
