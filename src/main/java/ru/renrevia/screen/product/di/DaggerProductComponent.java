/*
 * Builds the object graph for the product card screen and injects ProductFragment. The Builder
 * collects a ProductModule and an AppComponent, both required, and the private constructor wires
 * every provider once in initialize. Repositories come from AppComponent through small adapter
 * providers that null-check each result. The interactors, view model and router come from
 * ProductModule factories wrapped in DoubleCheck, so each is created at most once per component
 * and then shared by every fragment this component injects. inject only writes the cached view
 * model and router into the fragment.
 */
package ru.renrevia.screen.product.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.city.data.CityDAO;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.productdetail.data.repository.ProductDetailRepository;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.branddetails.domain.interactor.BrandDetailsInteractor;
import ru.renrevia.screen.brandlist.domain.BrandRepository;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.product.domain.ProductInteractor;
import ru.renrevia.screen.product.presentation.router.ProductRouter;
import ru.renrevia.screen.product.presentation.view.ProductFragment;
import ru.renrevia.screen.product.presentation.view.ProductFragment_MembersInjector;
import ru.renrevia.screen.product.presentation.viewmodel.ProductViewModel;
import ru.renrevia.screen.waitlist.domain.WaitListRepository;
import ru.renrevia.user.domain.repository.UserRepository;

/**
 * Реализация компонента для инъекции Dependency Injection для экрана карточки товара.
 */
public final class DaggerProductComponent implements ProductComponent {
  private Provider<BrandDetailsInteractor> provideBrandDetailsInteractorProvider;

  private Provider<BrandRepository> provideBrandListRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<CategoryListRepository> provideCategoryListRepositoryProvider;

  private Provider<CityDAO> provideCityDAOProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ProductDetailRepository> provideProductCardRepositoryProvider;

  /**
   * Cached through DoubleCheck, so the same ProductInteractor backs the view model for the life of
   * this component.
   */
  private Provider<ProductInteractor> provideProductInteractorProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ProductRouter> provideRouterProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProductViewModel> provideViewModelProvider;

  private Provider<WaitListRepository> provideWaitListRepositoryProvider;

  /**
   * Private so that instances come only from Builder.build, which has already rejected a missing
   * module or app component.
   */
  private DaggerProductComponent(ProductModule productModuleParam, AppComponent appComponentParam) {

    initialize(productModuleParam, appComponentParam);

  }

  /**
   * Возвращает билдер для создания реализации компонента для инъекции Dependency Injection для экрана карточки товара.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory's create receives the current value of the provider fields.
   * Every repository provider must be assigned before the factory that uses it; moving a factory
   * line above its inputs would hand it null, and it would fail only later, when get() runs.
   */
  private void initialize(final ProductModule productModuleParam,
        final AppComponent appComponentParam) {
    // These AppComponent adapters are not cached here, so each get() calls the matching
    // AppComponent method again.
    this.provideProductCardRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductCardRepository(appComponentParam);
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideCategoryListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCategoryListRepository(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    this.provideWaitListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideWaitListRepository(appComponentParam);
    // DoubleCheck makes the first get() build the interactor and later calls return that same
    // instance. Nothing is built at this point; creation happens on the first request.
    this.provideProductInteractorProvider = DoubleCheck.provider(ProductModule_ProvideProductInteractorFactory.create(productModuleParam, provideProductCardRepositoryProvider, provideProductsRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideCategoryListRepositoryProvider, provideUserRepositoryProvider, provideWaitListRepositoryProvider));
    this.provideBrandListRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideBrandListRepository(appComponentParam);
    // The products repository provider is the same one given to the product interactor factory, so
    // both interactors draw from the same AppComponent method.
    this.provideBrandDetailsInteractorProvider = DoubleCheck.provider(ProductModule_ProvideBrandDetailsInteractorFactory.create(productModuleParam, provideBrandListRepositoryProvider, provideProductsRepositoryProvider));
    // Depends on the two cached interactors, so the first request for the view model also creates
    // both interactors if they do not exist yet.
    this.provideViewModelProvider = DoubleCheck.provider(ProductModule_ProvideViewModelFactory.create(productModuleParam, provideProductInteractorProvider, provideBrandDetailsInteractorProvider));
    this.provideCityDAOProvider = new ru_renrevia_dagger_AppComponent_provideCityDAO(appComponentParam);
    // The router needs only the city DAO, so it can be created without touching any interactor.
    this.provideRouterProvider = DoubleCheck.provider(ProductModule_ProvideRouterFactory.create(productModuleParam, provideCityDAOProvider));
  }

  /**
   * Each call reuses the view model and router cached in this component, so two fragments injected
   * by one component share them.
   */
  @Override
  public void inject(ProductFragment fragment) {
    injectProductFragment(fragment);
  }

  /**
   * Returns the instance, but inject ignores it. The view model is fetched, and so possibly
   * created, before the router.
   */
  private ProductFragment injectProductFragment(ProductFragment instance) {
    ProductFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProductFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Forwards to AppComponent.provideCityDAO on every get(). A null from AppComponent raises
   * NullPointerException with the given message instead of reaching the router.
   */
  private static class ru_renrevia_dagger_AppComponent_provideCityDAO implements Provider<CityDAO> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideCityDAO(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CityDAO get() {
      return Preconditions.checkNotNull(appComponent.provideCityDAO(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, here for the brand repository, which only the brand details
   * interactor reads.
   */
  private static class ru_renrevia_dagger_AppComponent_provideBrandListRepository implements Provider<BrandRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideBrandListRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BrandRepository get() {
      return Preconditions.checkNotNull(appComponent.provideBrandListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to provideWaitListRepository; only the product interactor factory reads it.
   */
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

  /**
   * Forwards to provideUserRepository; only the product interactor factory reads it.
   */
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

  /**
   * Forwards to provideCategoryListRepository; only the product interactor factory reads it.
   */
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

  /**
   * Forwards to provideFavoritesRepository; only the product interactor factory reads it.
   */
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
   * Forwards to provideCartItemRepository; only the product interactor factory reads it.
   */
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

  /**
   * Forwards to provideProductsRepository; both interactor factories read it.
   */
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

  /**
   * Supplies the ProductDetailRepository from provideProductCardRepository; only the product
   * interactor factory reads it.
   */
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

  /**
   * Both setters reject null at once. build then checks that each setter was called, so a
   * forgotten setter fails at build with IllegalStateException rather than during injection.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ProductModule productModule;

    private Builder() {
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own caches, so objects are shared only within one
     * built component.
     */
    public ProductComponent build() {
      Preconditions.checkBuilderRequirement(productModule, ProductModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductComponent(productModule, appComponent);
    }
  }
}
