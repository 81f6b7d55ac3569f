/*
 * Wires the dependencies for two article fragments: a builder collects three required inputs, the
 * private constructor builds a graph of Provider objects once, and the inject methods hand each
 * fragment a view model and a router taken from that graph. Repositories come from AppComponent
 * through small adapter providers that call it again on every get and reject null results.
 * Interactors, view models and the router are wrapped in Dagger's DoubleCheck, so each is created
 * lazily on first use and then shared for the life of this component instance. Separate builds
 * yield separate components with separate caches.
 */
package ru.renrevia.articles.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.articles.presentation.router.ArticlesRouter;
import ru.renrevia.articles.presentation.view.AllArticlesFragment;
import ru.renrevia.articles.presentation.view.AllArticlesFragment_MembersInjector;
import ru.renrevia.articles.presentation.view.ArticleFragment;
import ru.renrevia.articles.presentation.view.ArticleFragment_MembersInjector;
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel;
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.action.domain.repository.ActionRepository;
import ru.renrevia.screen.cart.di.CartModule;
import ru.renrevia.screen.cart.di.CartModule_ProvideCartInteractorFactory;
import ru.renrevia.screen.cart.di.CartModule_ProvideProductInteractorFactory;
import ru.renrevia.screen.cart.domain.CartInteractor;
import ru.renrevia.screen.cart.domain.CartRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Instances can only come from Builder.build, because the constructor is private.
 */
public final class DaggerArticlesComponent implements ArticlesComponent {
  /**
   * AppComponent-backed providers like this one hold no cache, so every get asks AppComponent
   * again and returns whatever it returns.
   */
  private Provider<ActionRepository> provideActionRepositoryProvider;

  private Provider<ArticlesRepository> provideArticlesRepositoryProvider;

  /**
   * The same cached provider is passed to both view-model factories, so within one component both
   * view models receive the same articles interactor instance.
   */
  private Provider<ArticlesInteractor> provideArticlesInteractorProvider;

  private Provider<AllArticlesRootViewModel> provideAllArticlesRootViewModelProvider;

  /**
   * Cached once and injected into both fragment types, so every fragment injected by this
   * component shares one router.
   */
  private Provider<ArticlesRouter> provideArticlesRouterProvider;

  private Provider<CartRepository> provideCartRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<CartInteractor> provideCartInteractorProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<ArticleRootViewModel> provideArticleRootViewModelProvider;

  private DaggerArticlesComponent(ArticlesModule articlesModuleParam,
      CartModule cartModuleParam, AppComponent appComponentParam) {

    // The modules and AppComponent are not kept as fields; they live on only inside the providers
    // that initialize creates.
    initialize(articlesModuleParam, cartModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ArticlesModule articlesModuleParam,
      final CartModule cartModuleParam, final AppComponent appComponentParam) {
    // Order matters: each field must be assigned before a later factory takes it as an argument,
    // because the value is read at that moment, and a provider assigned later would be passed as
    // null.
    this.provideActionRepositoryProvider = new ActionRepositoryProvider(appComponentParam);
    this.provideArticlesRepositoryProvider = new ArticlesRepositoryProvider(appComponentParam);
    // DoubleCheck defers creation: nothing is requested from AppComponent here, only when a
    // fragment injection first calls get on a provider that depends on it.
    this.provideArticlesInteractorProvider =
        DoubleCheck.provider(ArticlesModule_ProvideArticlesInteractorFactory.create(articlesModuleParam, provideActionRepositoryProvider, provideArticlesRepositoryProvider));
    this.provideAllArticlesRootViewModelProvider =
        DoubleCheck.provider(ArticlesModule_ProvideAllArticlesRootViewModelFactory.create(articlesModuleParam, provideArticlesInteractorProvider));
    this.provideArticlesRouterProvider =
        DoubleCheck.provider(ArticlesModule_ProvideArticlesRouterFactory.create(articlesModuleParam));
    this.provideCartRepositoryProvider = new CartRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideWaitListRepositoryProvider = new WaitListRepositoryProvider(appComponentParam);
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new SharedPreferenceManagerProvider(appComponentParam);
    // The cart interactor draws on five AppComponent providers; three of them (cart item, wait
    // list, products) are reused for the product interactor below, but since they do not cache,
    // each interactor gets its own call to AppComponent.
    this.provideCartInteractorProvider =
        DoubleCheck.provider(CartModule_ProvideCartInteractorFactory.create(cartModuleParam, provideCartRepositoryProvider, provideCartItemRepositoryProvider, provideWaitListRepositoryProvider, provideProductsRepositoryProvider, provideISharedPreferenceManagerProvider));
    this.provideProductCardRepositoryProvider = new ProductCardRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideCategoryListRepositoryProvider = new CategoryListRepositoryProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // Despite coming from CartModule, this interactor is needed here only as an input to the
    // article view model.
    this.provideProductInteractorProvider =
        DoubleCheck.provider(CartModule_ProvideProductInteractorFactory.create(cartModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    // Depends on three cached interactors, so the first ArticleFragment injection creates
    // whichever of them does not yet exist; the articles interactor may already have been made by
    // an earlier AllArticlesFragment injection.
    this.provideArticleRootViewModelProvider =
        DoubleCheck.provider(ArticlesModule_ProvideArticleRootViewModelFactory.create(articlesModuleParam, provideArticlesInteractorProvider, provideCartInteractorProvider, provideProductInteractorProvider));
  }

  @Override
  public void inject(AllArticlesFragment fragment) {
    // The helper's return value is dropped; injection works by setting members on the fragment
    // passed in.
    injectAllArticlesFragment(fragment);
  }

  @Override
  public void inject(ArticleFragment fragment) {
    injectArticleFragment(fragment);
  }

  private AllArticlesFragment injectAllArticlesFragment(AllArticlesFragment instance) {
    // Because the provider caches, a second AllArticlesFragment injected by this component gets
    // the same view model instance as the first, not a fresh one.
    AllArticlesFragment_MembersInjector.injectAllArticlesRootViewModel(instance, provideAllArticlesRootViewModelProvider.get());
    AllArticlesFragment_MembersInjector.injectRouter(instance, provideArticlesRouterProvider.get());
    return instance;
  }

  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    // Sets the fragment's articles view model from the single-article view model provider, then
    // the shared router.
    ArticleFragment_MembersInjector.injectArticlesRootViewModel(instance, provideArticleRootViewModelProvider.get());
    ArticleFragment_MembersInjector.injectRouter(instance, provideArticlesRouterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and calling one twice keeps only
   * the last value.
   */
  public static final class Builder {
    private ArticlesModule articlesModule;

    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder articlesModule(ArticlesModule articlesModule) {
      this.articlesModule = Preconditions.checkNotNull(articlesModule);
      return this;
    }

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * All three inputs are required; checkBuilderRequirement throws IllegalStateException naming
     * the first missing class, checked in the order article module, cart module, app component.
     * Each call builds a new component with fresh caches.
     */
    public ArticlesComponent build() {
      Preconditions.checkBuilderRequirement(articlesModule, ArticlesModule.class);
      Preconditions.checkBuilderRequirement(cartModule, CartModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArticlesComponent(articlesModule, cartModule, appComponent);
    }
  }

  /**
   * Each adapter class below forwards get to one AppComponent method and throws a
   * NullPointerException with the given message if that method returns null, so a missing
   * dependency surfaces at injection time rather than later.
   */
  private static class ActionRepositoryProvider implements Provider<ActionRepository> {
    private final AppComponent appComponent;

    ActionRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActionRepository get() {
      return Preconditions.checkNotNull(appComponent.provideActionRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the articles interactor.
   */
  private static class ArticlesRepositoryProvider implements Provider<ArticlesRepository> {
    private final AppComponent appComponent;

    ArticlesRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ArticlesRepository get() {
      return Preconditions.checkNotNull(appComponent.provideArticlesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the cart interactor.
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

  /**
   * Shared by the cart and product interactors.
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

  /**
   * Shared by the cart and product interactors.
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

  /**
   * Shared by the cart and product interactors.
   */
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
   * Supplies ISharedPreferenceManager, needed only by the cart interactor.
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
   * Wraps provideProductCardRepository, whose result is typed ProductDetailRepository; it is used
   * only by the product interactor.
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
   * Used only by the product interactor.
   */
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
   * Used only by the product interactor.
   */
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
   * Used only by the product interactor; no view model receives the user repository directly.
   */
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
}
