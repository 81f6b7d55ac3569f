/*
 * Assembles the objects for the favorite-list content edit screen and injects its view model and
 * router into the fragment. The Builder takes a module and an AppComponent, checks both, and calls
 * the private constructor. The constructor wraps each AppComponent method it needs in a small
 * non-caching provider, passes those to the module's factories, and wraps every module factory in
 * DoubleCheck, so each interactor, the view model and the router are built once per component.
 * Order matters there: each factory captures provider fields by value, so a dependency must be
 * assigned before the factory that takes it.
 */
package ru.renrevia.screen.favoritelistcontentedit.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.domain.CityInteractor;
import ru.renrevia.city.domain.CityRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favoritelistcontentedit.presentation.router.FavoriteListContentEditRouter;
import ru.renrevia.screen.favoritelistcontentedit.presentation.view.FavoriteListContentEditFragment;
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel;
import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.waitlist.domain.WaitListInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerFavoriteListContentEditComponent implements FavoriteListContentEditComponent {
  /**
   * Not cached, so each get() calls AppComponent again; this one provider object is shared by the
   * favorites interactor and product interactor factories.
   */
  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  /**
   * DoubleCheck-wrapped, so the first get() builds the FavoritesInteractor and later calls return
   * that same instance for the life of this component.
   */
  private Provider<FavoritesInteractor> provideInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * Passed to three factories: the product, ProfInteractor and cart interactor factories.
   */
  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<CityRepository> provideCityRepositoryProvider;

  private Provider<CityInteractor> provideCityInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<WaitListInteractor> provideWaitListInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  /**
   * Cached view model; because of the DoubleCheck, every inject() on one component instance gets
   * the same FavoriteListContentEditViewModel.
   */
  private Provider<FavoriteListContentEditViewModel> provideViewModuleProvider;

  /**
   * Cached router, created on the first inject() and reused afterwards.
   */
  private Provider<FavoriteListContentEditRouter> provideRouterProvider;

  // Each module factory is wrapped in an DoubleCheck provider unless it already is one.
  @SuppressWarnings("unchecked")
  private DaggerFavoriteListContentEditComponent(FavoriteListContentEditModule favoriteListContentEditModuleParam,
      AppComponent appComponentParam) {
    // Assigned first because the next line passes this field's current value to the interactor
    // factory; with the order swapped, the factory would hold null and fail only on its first
    // get().
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    Provider interactorFactory = new FavoriteListContentEditModule_ProvideInteractorFactory(favoriteListContentEditModuleParam, provideFavoritesRepositoryProvider);
    Object sentinel = DoubleCheck.c;
    // The factory was just created, so the instanceof test is false and the wrap takes place;
    // after the first successful get(), DoubleCheck returns the stored interactor without calling
    // the factory again.
    this.provideInteractorProvider = !(interactorFactory instanceof DoubleCheck) ? DoubleCheck.provider(interactorFactory) : interactorFactory;
    // The repository providers the product interactor factory needs are all set up on these lines
    // before it is built; none of them is wrapped in DoubleCheck, so each of their get() calls
    // goes back to AppComponent.
    this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    // Takes seven providers; provideFavoritesRepositoryProvider is the same object given to the
    // interactor factory above, but since it does not cache, the two interactors may get their
    // repository from separate AppComponent calls.
    Provider productInteractorFactory = new FavoriteListContentEditModule_ProvideProductInteractorFactory(favoriteListContentEditModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider);
    this.provideProductInteractorProvider = !(productInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(productInteractorFactory) : productInteractorFactory;
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    // Shared by the profile and cart interactor factories, which are both created after this line.
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    Provider profInteractorFactory = new FavoriteListContentEditModule_ProvideProfInteractorFactory(favoriteListContentEditModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider);
    this.provideProfInteractorProvider = !(profInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(profInteractorFactory) : profInteractorFactory;
    this.provideCityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponentParam);
    // Depends only on the city repository provider assigned on the line above.
    Provider cityInteractorFactory = new FavoriteListContentEditModule_ProvideCityInteractorFactory(favoriteListContentEditModuleParam, provideCityRepositoryProvider);
    this.provideCityInteractorProvider = !(cityInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(cityInteractorFactory) : cityInteractorFactory;
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);
    // Reuses four providers created earlier (cart item, wait list, products and shared
    // preferences) plus the cart repository from the previous line.
    Provider cartInteractorFactory = new FavoriteListContentEditModule_ProvideCartInteractorFactory(favoriteListContentEditModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider);
    this.provideCartInteractorProvider = !(cartInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(cartInteractorFactory) : cartInteractorFactory;
    // Reads the wait list repository provider that was already assigned for the product interactor
    // factory, so no new AppComponent provider is needed here.
    Provider waitListInteractorFactory = new FavoriteListContentEditModule_ProvideWaitListInteractorFactory(favoriteListContentEditModuleParam, provideWaitListRepositoryProvider);
    this.provideWaitListInteractorProvider = !(waitListInteractorFactory instanceof DoubleCheck) ? DoubleCheck.provider(waitListInteractorFactory) : waitListInteractorFactory;
    this.provideFirebaseConfigRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponentParam);
    // Typed as its concrete class rather than Provider; the assignment below still stores it
    // wrapped in the Provider field.
    FavoriteListContentEditModule_ProvideFirebaseConfigInteractorFactory firebaseConfigInteractorFactory = new FavoriteListContentEditModule_ProvideFirebaseConfigInteractorFactory(favoriteListContentEditModuleParam, provideFirebaseConfigRepositoryProvider);
    // This follows the same rule as the other factories, written with the test the other way
    // round: an DoubleCheck is kept as is, and anything else is wrapped.
    this.provideFirebaseConfigInteractorProvider = (Object) firebaseConfigInteractorFactory instanceof DoubleCheck ? firebaseConfigInteractorFactory : DoubleCheck.provider(firebaseConfigInteractorFactory);
    // Must be created after all seven interactor fields are assigned, because it captures their
    // current values; it gets the wrapped providers, so the view model shares the component's
    // cached interactors.
    Provider viewModelFactory = new FavoriteListContentEditModule_ProvideViewModuleFactory(favoriteListContentEditModuleParam, provideInteractorProvider, provideProductInteractorProvider, provideProfInteractorProvider, provideCityInteractorProvider, provideCartInteractorProvider, provideWaitListInteractorProvider, provideFirebaseConfigInteractorProvider);
    this.provideViewModuleProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
    // Takes no provider arguments, so its place in the constructor does not depend on other
    // fields; the wrap still gives one router per component.
    Provider routerFactory = new FavoriteListContentEditModule_ProvideRouterFactory(favoriteListContentEditModuleParam);
    this.provideRouterProvider = !(routerFactory instanceof DoubleCheck) ? DoubleCheck.provider(routerFactory) : routerFactory;
  }

  /**
   * Reads the view model before the router; both come from DoubleCheck providers, so a second
   * inject() with another fragment gets the same two instances. The target fields are assigned
   * directly, so they must be visible from this package.
   */
  @Override
  public void inject(FavoriteListContentEditFragment feature) {
    feature.viewModel = provideViewModuleProvider.get();
    feature.router = provideRouterProvider.get();
  }

  /**
   * Reads the Firebase config repository from AppComponent on every get() and stores nothing
   * between calls. The value passes through Preconditions.c before it is returned.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // A null from AppComponent makes the next line throw NullPointerException, so a null
      // repository never reaches the firebase config interactor factory.
      FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Same shape as the firebase config provider: it holds AppComponent and calls it on every get(),
   * with no wrapping.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // In this component, this provider feeds only the cart interactor factory.
      CartRepository repository = appComponent.provideCartRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCityRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CityRepository repository = appComponent.provideCityRepository();
      // Throws NullPointerException if AppComponent returns null; the city interactor factory is
      // its only user here.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // This one manager provider serves the profile and cart interactor factories, and each call
      // here asks AppComponent again.
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      Preconditions.checkNotNull(manager);
      return manager;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Used only by the ProfInteractor factory.
      ProfRepository repository = appComponent.provideProfRepository();
      Preconditions.checkNotNull(repository);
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
      // Feeds three factories: the product, cart and wait list interactor factories.
      WaitListRepository repository = appComponent.provideWaitListRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Feeds the product and profile interactor factories.
      UserRepository repository = appComponent.provideUserRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Used only by the product interactor factory.
      CategoryListRepository repository = appComponent.provideCategoryListRepository();
      Preconditions.checkNotNull(repository);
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
      // Feeds the product, profile and cart interactor factories.
      CartItemRepository repository = appComponent.provideCartItemRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Feeds the product and cart interactor factories.
      ProductsRepository repository = appComponent.provideProductsRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      // Used only by the product interactor factory, as its first repository argument.
      ProductDetailRepository repository = appComponent.provideProductCardRepository();
      Preconditions.checkNotNull(repository);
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
      // Feeds both the favorites interactor factory and the product interactor factory.
      FavoritesRepository repository = appComponent.provideFavoritesRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() rejects that case.
     */
    private FavoriteListContentEditModule favoriteListContentEditModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * There is no check here, so a null module is stored as is and is first handled when build()
     * passes it to Preconditions.b.
     */
    public Builder favoriteListContentEditModule(
        FavoriteListContentEditModule favoriteListContentEditModule) {
      this.favoriteListContentEditModule = favoriteListContentEditModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // null check
      appComponent.getClass();
      // Reached only with a non-null value, because getClass() on null throws NullPointerException
      // at the call site.
      this.appComponent = appComponent;
      return this;
    }

    public FavoriteListContentEditComponent build() {
      // Both fields go to Preconditions.b together with their class before the constructor runs. If a setter
      // was never called, the field is still null at this point.
      Preconditions.checkBuilderRequirement(favoriteListContentEditModule, FavoriteListContentEditModule.class);
      // A missing value makes this check throw IllegalStateException naming the class, so the
      // constructor never sees null; the module is checked first, so if both are missing the error
      // names the module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own DoubleCheck caches, so fragments injected
      // from two builds get different view models.
      return new DaggerFavoriteListContentEditComponent(favoriteListContentEditModule, appComponent);
    }
  }
}
