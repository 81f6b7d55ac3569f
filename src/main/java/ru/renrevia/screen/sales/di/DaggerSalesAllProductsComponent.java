/*
 * Builds the object graph for the sales all-products screen and fills a fragment's viewModel and
 * router fields from it. The Builder collects a SalesAllProductsModule and an AppComponent, and
 * initialize wires one Provider per dependency. Repositories and the preference manager come
 * through small adapter classes that call AppComponent. Interactors, the view model and the router
 * come from module factories wrapped by scoped. inject asks the view-model and router providers
 * for values, which builds the chain beneath them on first use; each component instance keeps its
 * own cached interactors, view model and router.
 */
package ru.renrevia.screen.sales.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.Objects;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.main.domain.interactor.BannersInteractor;
import ru.renrevia.screen.main.domain.repository.BannersRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor;
import ru.renrevia.screen.sales.presentation.router.SalesAllProductsRouter;
import ru.renrevia.screen.sales.presentation.view.SalesAllProductsFragment;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesAllProductsViewModel;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Holds nothing but Provider fields, each assigned once in initialize; no repository, interactor
 * or view model is created until inject calls get.
 */
public final class DaggerSalesAllProductsComponent implements SalesAllProductsComponent {
  /**
   * Repository and preference-manager fields hold unscoped AppComponent adapters, so each get on
   * them calls AppComponent again.
   */
  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  /**
   * Interactor fields hold factories wrapped by scoped, so within one component each interactor is
   * built at most once and then reused.
   */
  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<ActionRepository> provideActionRepositoryProvider;

  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SalesInteractor> provideSalesInteractorProvider;

  private Provider<BannersRepository> provideBannersRepositoryProvider;

  private Provider<BannersInteractor> provideBannersInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * Scoped like the interactors, so injecting two fragments through the same component hands both
   * the same view model object.
   */
  private Provider<SalesAllProductsViewModel> provideViewModelProvider;

  /**
   * Also scoped; the router is built once per component by the module and then shared.
   */
  private Provider<SalesAllProductsRouter> provideSalesAllDiscountProductsRouterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that both arguments
   * were set.
   */
  private DaggerSalesAllProductsComponent(SalesAllProductsModule salesAllProductsModuleParam,
      AppComponent appComponentParam) {

    // All wiring happens here during construction, so the component is complete before inject can
    // be called.
    initialize(salesAllProductsModuleParam, appComponentParam);

  }

  // Wraps the factory in DoubleCheck unless it already is one.
  private static <T> Provider<T> scoped(Provider<T> provider) {
    // An argument that is already an DoubleCheck is returned as is, so calling scoped twice on the same
    // provider never nests one wrapper inside another.
    return provider instanceof DoubleCheck ? provider : DoubleCheck.provider(provider);
  }

  /**
   * Order matters here: each factory constructor receives the current value of the provider fields
   * passed to it, so every field must be assigned above its first use; moving an adapter below a
   * factory that takes it would pass null, and that would only fail once get reaches it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final SalesAllProductsModule salesAllProductsModuleParam,
      final AppComponent appComponentParam) {
    // The adapters built here only keep the AppComponent reference and call it when their get
    // runs.
    this.provideProductCardRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam);

    this.provideProductsRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);

    this.provideCartItemRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);

    this.provideFavoritesRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);

    this.provideCategoryListRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);

    this.provideUserRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);

    this.provideWaitListRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);

    // Takes seven repository providers; the first get builds the ProductInteractor from them, and
    // later gets in this component return that same instance.
    this.provideProductInteractorProvider = scoped(
        new SalesAllProductsModule_ProvideProductInteractorFactory(salesAllProductsModuleParam,
            provideProductCardRepositoryProvider,
            provideProductsRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideFavoritesRepositoryProvider,
            provideCategoryListRepositoryProvider,
            provideUserRepositoryProvider,
            provideWaitListRepositoryProvider));

    // These two adapters are first needed by the cart interactor below, so they only have to be
    // assigned before it.
    this.provideCartRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideCartRepository(appComponentParam);

    this.provideISharedPreferenceManagerProvider =
        new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);

    // Reuses the cart-item, wait-list and products adapters created above instead of making new
    // ones, so a single adapter object feeds several factories.
    this.provideCartInteractorProvider = scoped(
        new SalesAllProductsModule_ProvideCartInteractorFactory(salesAllProductsModuleParam,
            provideCartRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideWaitListRepositoryProvider,
            provideProductsRepositoryProvider,
            provideISharedPreferenceManagerProvider));

    this.provideFirebaseConfigRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(appComponentParam);

    // Depends only on the config repository adapter, so it is built without touching any other
    // repository.
    this.provideFirebaseConfigInteractorProvider = scoped(
        new SalesAllProductsModule_ProvideFirebaseConfigInteractorFactory(
            salesAllProductsModuleParam, provideFirebaseConfigRepositoryProvider));

    this.provideActionRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideActionRepository(appComponentParam);

    this.provideSearchRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideSearchRepository(appComponentParam);

    // Built from the action and search adapters; those two are not used by any other factory in
    // this component.
    this.provideSalesInteractorProvider = scoped(
        new SalesAllProductsModule_ProvideSalesInteractorFactory(salesAllProductsModuleParam,
            provideActionRepositoryProvider,
            provideSearchRepositoryProvider));

    this.provideBannersRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideBannersRepository(appComponentParam);

    // Shares the preference-manager adapter with the cart and profile interactors.
    this.provideBannersInteractorProvider = scoped(
        new SalesAllProductsModule_ProvideBannersInteractorFactory(salesAllProductsModuleParam,
            provideISharedPreferenceManagerProvider,
            provideBannersRepositoryProvider));

    this.provideProfRepositoryProvider =
        new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);

    // Shares the cart-item, favorites, preference-manager and user adapters with the interactors
    // above; only the profile repository adapter is used by this factory alone.
    this.provideProfInteractorProvider =
        scoped(new SalesAllProductsModule_ProvideProfInteractorFactory(
            salesAllProductsModuleParam,
            provideProfRepositoryProvider,
            provideCartItemRepositoryProvider,
            provideFavoritesRepositoryProvider,
            provideISharedPreferenceManagerProvider,
            provideUserRepositoryProvider));

    // Receives the six scoped interactor providers, so the first view-model get creates each
    // interactor that is not yet cached, and later gets reuse them all.
    this.provideViewModelProvider = scoped(
        new SalesAllProductsModule_ProvideViewModelFactory(salesAllProductsModuleParam,
            provideProductInteractorProvider,
            provideCartInteractorProvider,
            provideFirebaseConfigInteractorProvider,
            provideSalesInteractorProvider,
            provideBannersInteractorProvider,
            provideProfInteractorProvider));

    // Needs only the module, so the router does not depend on any AppComponent repository.
    this.provideSalesAllDiscountProductsRouterProvider = scoped(
        new SalesAllProductsModule_ProvideSalesAllDiscountProductsRouterFactory(
            salesAllProductsModuleParam));
  }

  @Override
  public void inject(SalesAllProductsFragment fragment) {
    // The returned fragment is ignored; the effect is the two field assignments.
    injectSalesAllProductsFragment(fragment);
  }

  /**
   * Sets viewModel first and router second, each from a scoped provider, so repeated injection
   * through one component gives the same two objects. A null instance throws NullPointerException
   * at the first assignment, after the view model may already have been built and cached.
   */
  private SalesAllProductsFragment injectSalesAllProductsFragment(SalesAllProductsFragment instance) {
    instance.viewModel = provideViewModelProvider.get();
    instance.router = provideSalesAllDiscountProductsRouterProvider.get();
    return instance;
  }

  /**
   * Turns one AppComponent method into a Provider; there is no caching here, so whether callers
   * share one repository object depends on what AppComponent returns on each call.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideProductCardRepository implements Provider<ProductDetailRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductCardRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductDetailRepository get() {
      ProductDetailRepository repository = appComponent.provideProductCardRepository();
      // The value from appComponent always goes through Preconditions.c before it is returned.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Same adapter shape as above, for the products repository.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideProductsRepository implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProductsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      ProductsRepository repository = appComponent.provideProductsRepository();
      // A null from AppComponent throws NullPointerException here, so a factory never receives a
      // null repository through this adapter.
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartItemRepository implements Provider<CartItemRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartItemRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartItemRepository get() {
      CartItemRepository repository = appComponent.provideCartItemRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideFavoritesRepository implements Provider<FavoritesRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFavoritesRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoritesRepository get() {
      FavoritesRepository repository = appComponent.provideFavoritesRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCategoryListRepository implements Provider<CategoryListRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCategoryListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CategoryListRepository get() {
      CategoryListRepository repository = appComponent.provideCategoryListRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideUserRepository implements Provider<UserRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideUserRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserRepository get() {
      UserRepository repository = appComponent.provideUserRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideWaitListRepository implements Provider<WaitListRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideWaitListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WaitListRepository get() {
      WaitListRepository repository = appComponent.provideWaitListRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideCartRepository implements Provider<CartRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideCartRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CartRepository get() {
      CartRepository repository = appComponent.provideCartRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Preference-manager adapter; the cart, banners and profile interactor factories each call get
   * on this one object.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      ISharedPreferenceManager manager = appComponent.provideISharedPreferenceManager();
      Preconditions.checkNotNull(manager);
      return manager;
    }
  }

  /**
   * Adapter read only by the config interactor factory, so its get runs when that interactor is
   * first built.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository implements Provider<FirebaseConfigRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideFirebaseConfigRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      FirebaseConfigRepository repository = appComponent.provideFirebaseConfigRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideActionRepository implements Provider<ActionRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideActionRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionRepository get() {
      ActionRepository repository = appComponent.provideActionRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideSearchRepository implements Provider<SearchRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideSearchRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchRepository get() {
      SearchRepository repository = appComponent.provideSearchRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  public static final class ru_renrevia_dagger_AppComponent_provideBannersRepository implements Provider<BannersRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideBannersRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BannersRepository get() {
      BannersRepository repository = appComponent.provideBannersRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Adapter read only by the profile interactor factory.
   */
  public static final class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    public ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      ProfRepository repository = appComponent.provideProfRepository();
      Preconditions.checkNotNull(repository);
      return repository;
    }
  }

  /**
   * Collects the two inputs for build; the setters can be called in any order, and calling one
   * again replaces the earlier value.
   */
  public static final class Builder {
    private SalesAllProductsModule salesAllProductsModule;

    private AppComponent appComponent;

    public Builder() {
    }

    /**
     * No null check here, so passing null is accepted and only fails when build checks the field.
     */
    public Builder salesAllProductsModule(SalesAllProductsModule salesAllProductsModule) {
      this.salesAllProductsModule = salesAllProductsModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Unlike the module setter, a null AppComponent throws NullPointerException immediately,
      // before the builder's state changes.
      Objects.requireNonNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    /**
     * A field that was never set makes checkBuilderRequirement throw IllegalStateException; the
     * module is checked first, so if both are missing the error names SalesAllProductsModule.
     */
    public SalesAllProductsComponent build() {
      // Both fields are passed to Preconditions.b with their class before construction, so initialize runs
      // only if both calls return.
      Preconditions.checkBuilderRequirement(salesAllProductsModule, SalesAllProductsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build returns a new component with its own scoped caches, so two builds give two
      // separate view models even with the same inputs.
      return new DaggerSalesAllProductsComponent(salesAllProductsModule, appComponent);
    }
  }
}
