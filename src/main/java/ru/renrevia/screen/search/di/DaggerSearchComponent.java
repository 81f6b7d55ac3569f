/*
 * Builds the search screen's object graph and fills a SearchFragment with its view model and
 * router. The Builder requires both a SearchModule and an AppComponent before build succeeds.
 * initialize then wires repository providers that ask AppComponent on every get into SearchModule
 * factories. Each interactor, the view model and the router are wrapped in DoubleCheck, so each is
 * created once per component on first use and reused afterwards. Nothing is created until inject
 * first asks for the view model and router.
 */
package ru.renrevia.screen.search.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository;
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.screen.search.domain.SearchInteractor;
import ru.renrevia.screen.search.domain.SearchRepository;
import ru.renrevia.screen.search.presentation.router.SearchRouter;
import ru.renrevia.screen.search.presentation.view.SearchFragment;
import ru.renrevia.screen.search.presentation.view.SearchFragment_MembersInjector;
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Repository providers in this list call AppComponent on every get. The interactor, view model
   * and router providers are DoubleCheck-wrapped and keep one instance each for the life of this
   * component.
   */
  private Provider<SearchRepository> provideSearchRepositoryProvider;

  private Provider<SearchInteractor> provideSearchInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<FirebaseConfigRepository> provideFirebaseConfigRepositoryProvider;

  private Provider<FirebaseConfigInteractor> provideFirebaseConfigInteractorProvider;

  private Provider<SearchViewModel> provideSearchViewModelProvider;

  private Provider<SearchRouter> provideSearchRouterProvider;

  /**
   * Only Builder.build reaches this constructor, and it has already rejected a null module or app
   * component.
   */
  private DaggerSearchComponent(SearchModule searchModuleParam, AppComponent appComponentParam) {
    initialize(searchModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory stores the provider references it is given at create
   * time. A field passed before it is assigned would be stored as null and fail only on the first
   * get.
   */
  private void initialize(final SearchModule searchModuleParam,
      final AppComponent appComponentParam) {
    this.provideSearchRepositoryProvider = new SearchRepositoryProvider(appComponentParam);
    // The DoubleCheck wrap means the first get calls SearchModule.provideSearchInteractor, and
    // every later get from this component returns that same object.
    this.provideSearchInteractorProvider = DoubleCheck.provider(SearchModule_ProvideSearchInteractorFactory.create(searchModuleParam, provideSearchRepositoryProvider));
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    // This CartItemRepository provider is shared by the ProfInteractor, CartInteractor and
    // ProductInteractor factories. Each of them fetches from it separately, and AppComponent
    // decides whether those fetches return the same repository.
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ISharedPreferenceManagerProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // ProfInteractor needs five providers, including the preference manager and user repository
    // also used by other interactors. They are only called when this DoubleCheck first resolves.
    this.provideProfInteractorProvider = DoubleCheck.provider(SearchModule_ProvideProfInteractorFactory.create(searchModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    // CartInteractor reuses the cart item, products and preference manager providers above, plus
    // two of its own created just before it.
    this.provideCartInteractorProvider = DoubleCheck.provider(SearchModule_ProvideCartInteractorFactory.create(searchModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideProductCardRepositoryProvider = new ProductCardRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    // ProductInteractor draws on seven providers. Every one except the category list and product
    // card ones is also passed to another interactor factory here.
    this.provideProductInteractorProvider = DoubleCheck.provider(SearchModule_ProvideProductInteractorFactory.create(searchModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideFirebaseConfigRepositoryProvider = new FirebaseConfigRepositoryProvider(appComponentParam);
    this.provideFirebaseConfigInteractorProvider = DoubleCheck.provider(SearchModule_ProvideFirebaseConfigInteractorFactory.create(searchModuleParam, provideFirebaseConfigRepositoryProvider));
    // The view model depends on all five interactor providers. Because it is DoubleCheck-wrapped,
    // two fragments injected by the same component receive the same view model instance.
    this.provideSearchViewModelProvider = DoubleCheck.provider(SearchModule_ProvideSearchViewModelFactory.create(searchModuleParam, provideSearchInteractorProvider, provideProfInteractorProvider, provideCartInteractorProvider, provideProductInteractorProvider, provideFirebaseConfigInteractorProvider));
    // The router depends only on the module, so its creation needs nothing from AppComponent.
    this.provideSearchRouterProvider = DoubleCheck.provider(SearchModule_ProvideSearchRouterFactory.create(searchModuleParam));
  }

  /**
   * The injected instance returned by the helper is discarded, and the fragment is updated in
   * place.
   */
  @Override
  public void inject(SearchFragment fragment) {
    injectSearchFragment(fragment);
  }

  /**
   * The first call resolves the view model first, which in turn creates the interactors and asks
   * AppComponent for their repositories. The router is resolved after that. Later calls get the
   * cached objects.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectViewModel(instance, provideSearchViewModelProvider.get());
    SearchFragment_MembersInjector.injectRouter(instance, provideSearchRouterProvider.get());
    return instance;
  }

  /**
   * Adapts one AppComponent method to a Provider. Each get calls the component again and throws
   * NullPointerException with the given message if it returns null. The adapter classes that
   * follow repeat this shape for other repositories.
   */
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

  private static class ProfRepositoryProvider implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ProfRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Of all the repository adapters, this one feeds the most factories: the three interactors named
   * in initialize.
   */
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

  /**
   * The preference manager is asked of AppComponent through this adapter each time the Prof or
   * Cart interactor is first built.
   */
  private static class ISharedPreferenceManagerProvider implements Provider<ISharedPreferenceManager> {
    private final AppComponent appComponent;

    ISharedPreferenceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ISharedPreferenceManager get() {
      return Preconditions.checkNotNull(appComponent.provideISharedPreferenceManager(), "Cannot return null from a non-@Nullable component method");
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
   * The class name says ProductCard, but it supplies a ProductDetailRepository through
   * provideProductCardRepository. It is passed as the first repository to the ProductInteractor
   * factory.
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

  /**
   * Backs only the FirebaseConfigInteractor factory.
   */
  private static class FirebaseConfigRepositoryProvider implements Provider<FirebaseConfigRepository> {
    private final AppComponent appComponent;

    FirebaseConfigRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseConfigRepository get() {
      return Preconditions.checkNotNull(appComponent.provideFirebaseConfigRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects both required inputs. Setters reject null at once, and calling a setter twice keeps
   * the later value.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming whichever class was never set.
     * Each successful build makes a separate component with its own cached interactors and view
     * model.
     */
    public SearchComponent build() {
      Preconditions.checkBuilderRequirement(searchModule, SearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchComponent(searchModule, appComponent);
    }
  }
}
