package ru.renrevia.screen.favoritelistcontentedit.di;

import cd.a_2;

import d8.d_2;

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

/**
 * Component for the favorite list content edit screen. Repositories are read from AppComponent
 * through the nested adapter classes. Interactors, the view model and the router come from
 * FavoriteListContentEditModule factories.
 */
public final class DaggerFavoriteListContentEditComponent implements FavoriteListContentEditComponent {
  private a_2<FavoritesRepository> provideFavoritesRepositoryProvider;

  private a_2<FavoritesInteractor> provideInteractorProvider;

  private a_2<ProductDetailRepository> provideProductCardRepositoryProvider;

  private a_2<ProductsRepository> provideProductsRepositoryProvider;

  private a_2<CartItemRepository> provideCartItemRepositoryProvider;

  private a_2<CategoryListRepository> provideCategoryListRepositoryProvider;

  private a_2<UserRepository> provideUserRepositoryProvider;

  private a_2<WaitListRepository> provideWaitListRepositoryProvider;

  private a_2<ProductInteractor> provideProductInteractorProvider;

  private a_2<ProfRepository> provideProfRepositoryProvider;

  private a_2<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private a_2<ProfInteractor> provideProfInteractorProvider;

  private a_2<CityRepository> provideCityRepositoryProvider;

  private a_2<CityInteractor> provideCityInteractorProvider;

  private a_2<CartRepository> provideCartRepositoryProvider;

  private a_2<CartInteractor> provideCartInteractorProvider;

  private a_2<WaitListInteractor> provideWaitListInteractorProvider;

  private a_2<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private a_2<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private a_2<FavoriteListContentEditViewModel> provideViewModuleProvider;

  private a_2<FavoriteListContentEditRouter> provideRouterProvider;

  // Each module factory is wrapped in an ac.a_2 provider unless it already is one.
  @SuppressWarnings("unchecked")
  private DaggerFavoriteListContentEditComponent(FavoriteListContentEditModule favoriteListContentEditModuleParam,
      AppComponent appComponentParam) {
    // Order matters here. Each factory receives the current value of the provider fields it is
    // given when it is constructed, so a field must be assigned before any factory that takes it.
    // If this line moved below the next factory, that factory would receive null. This provider is
    // also passed to the product interactor factory.
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    a_2 interactorFactory = new FavoriteListContentEditModule_ProvideInteractorFactory(favoriteListContentEditModuleParam, provideFavoritesRepositoryProvider);
    Object sentinel = ac.a_2.c;
    this.provideInteractorProvider = !(interactorFactory instanceof ac.a_2) ? new ac.a_2<>(interactorFactory) : interactorFactory;
    this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam);
    // The products repository provider feeds both the product and the cart interactor factories.
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    // The cart item repository provider feeds three factories: product, prof and cart interactors.
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);
    // The user repository provider feeds both the product and the prof interactor factories.
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // The wait list repository provider feeds the product, cart and wait list interactor
    // factories.
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    a_2 productInteractorFactory = new FavoriteListContentEditModule_ProvideProductInteractorFactory(favoriteListContentEditModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider);
    this.provideProductInteractorProvider = !(productInteractorFactory instanceof ac.a_2) ? new ac.a_2<>(productInteractorFactory) : productInteractorFactory;
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    // The shared preference manager provider is passed to both the prof and the cart interactor
    // factories.
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    a_2 profInteractorFactory = new FavoriteListContentEditModule_ProvideProfInteractorFactory(favoriteListContentEditModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider);
    this.provideProfInteractorProvider = !(profInteractorFactory instanceof ac.a_2) ? new ac.a_2<>(profInteractorFactory) : profInteractorFactory;
    this.provideCityRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCityRepository(appComponentParam);
    a_2 cityInteractorFactory = new FavoriteListContentEditModule_ProvideCityInteractorFactory(favoriteListContentEditModuleParam, provideCityRepositoryProvider);
    this.provideCityInteractorProvider = !(cityInteractorFactory instanceof ac.a_2) ? new ac.a_2<>(cityInteractorFactory) : cityInteractorFactory;
    this.provideCartRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);
    a_2 cartInteractorFactory = new FavoriteListContentEditModule_ProvideCartInteractorFactory(favoriteListContentEditModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider);
    this.provideCartInteractorProvider = !(cartInteractorFactory instanceof ac.a_2) ? new ac.a_2<>(cartInteractorFactory) : cartInteractorFactory;
    a_2 waitListInteractorFactory = new FavoriteListContentEditModule_ProvideWaitListInteractorFactory(favoriteListContentEditModuleParam, provideWaitListRepositoryProvider);
    this.provideWaitListInteractorProvider = !(waitListInteractorFactory instanceof ac.a_2) ? new ac.a_2<>(waitListInteractorFactory) : waitListInteractorFactory;
    this.provideFirebaseConfigRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponentParam);
    FavoriteListContentEditModule_ProvideFirebaseConfigInteractorFactory firebaseConfigInteractorFactory = new FavoriteListContentEditModule_ProvideFirebaseConfigInteractorFactory(favoriteListContentEditModuleParam, provideFirebaseConfigRepositoryProvider);
    // This follows the same rule as the other factories, written with the test the other way
    // round: an ac.a_2 is kept as is, and anything else is wrapped.
    this.provideFirebaseConfigInteractorProvider = (Object) firebaseConfigInteractorFactory instanceof ac.a_2 ? firebaseConfigInteractorFactory : new ac.a_2<>(firebaseConfigInteractorFactory);
    // The view model factory takes the wrapped interactor providers, not the raw factories, so it
    // must come after all seven of them are assigned.
    a_2 viewModelFactory = new FavoriteListContentEditModule_ProvideViewModuleFactory(favoriteListContentEditModuleParam, provideInteractorProvider, provideProductInteractorProvider, provideProfInteractorProvider, provideCityInteractorProvider, provideCartInteractorProvider, provideWaitListInteractorProvider, provideFirebaseConfigInteractorProvider);
    this.provideViewModuleProvider = !(viewModelFactory instanceof ac.a_2) ? new ac.a_2<>(viewModelFactory) : viewModelFactory;
    // The router factory needs only the module, so it depends on no other provider.
    a_2 routerFactory = new FavoriteListContentEditModule_ProvideRouterFactory(favoriteListContentEditModuleParam);
    this.provideRouterProvider = !(routerFactory instanceof ac.a_2) ? new ac.a_2<>(routerFactory) : routerFactory;
  }

  /**
   * Each call asks both providers again. The view model field is written first, then the router.
   */
  @Override
  public void inject(FavoriteListContentEditFragment feature) {
    feature.viewModel = provideViewModuleProvider.get();
    feature.router = provideRouterProvider.get();
  }

  /**
   * Reads the Firebase config repository from AppComponent on every get() and stores nothing
   * between calls. The value passes through d_2.c before it is returned.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
      d_2.c(repository);
      return repository;
    }
  }

  /**
   * Same pattern as the other adapters: it asks AppComponent for the cart repository on each
   * get().
   */
  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CartRepository repository = appComponent.provideCartRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCityRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCityRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CityRepository repository = appComponent.provideCityRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      d_2.c(manager);
      return manager;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ProfRepository repository = appComponent.provideProfRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      WaitListRepository repository = appComponent.provideWaitListRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      UserRepository repository = appComponent.provideUserRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CategoryListRepository repository = appComponent.provideCategoryListRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      CartItemRepository repository = appComponent.provideCartItemRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ProductsRepository repository = appComponent.provideProductsRepository();
      d_2.c(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      ProductDetailRepository repository = appComponent.provideProductCardRepository();
      d_2.c(repository);
      return repository;
    }
  }

  /**
   * Same pattern again. This one provider is shared by two factories in the constructor.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements a_2 {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      FavoritesRepository repository = appComponent.provideFavoritesRepository();
      d_2.c(repository);
      return repository;
    }
  }

  /**
   * Collects the module and the AppComponent. Each build() creates a new component with its own
   * provider graph, so setter calls after a build affect only later builds.
   */
  public static final class Builder {
    private FavoriteListContentEditModule favoriteListContentEditModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * There is no check here, so a null module is stored as is and is first handled when build()
     * passes it to d_2.b.
     */
    public Builder favoriteListContentEditModule(
        FavoriteListContentEditModule favoriteListContentEditModule) {
      this.favoriteListContentEditModule = favoriteListContentEditModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // null check
      appComponent.getClass();
      // A null argument throws NullPointerException from the getClass() call above, before this
      // assignment runs, so the builder keeps its previous value.
      this.appComponent = appComponent;
      return this;
    }

    public FavoriteListContentEditComponent build() {
      // Both fields go to d_2.b together with their class before the constructor runs. If a setter
      // was never called, the field is still null at this point.
      d_2.b(favoriteListContentEditModule, FavoriteListContentEditModule.class);
      d_2.b(appComponent, AppComponent.class);
      // The constructor is private, so in this file build() is the only way to create the
      // component.
      return new DaggerFavoriteListContentEditComponent(favoriteListContentEditModule, appComponent);
    }
  }
}
