/*
 * Builds the object graph for the new-review screen and injects a ProductReviewNewFragment with
 * its view model and router. The Builder requires a ProductReviewNewModule and an AppComponent,
 * then build() passes both to initialize. initialize wires six providers that read repositories
 * from the AppComponent on every get(). It also wires four module-backed providers wrapped in
 * DoubleCheck, so each of those objects is created at most once per component instance. inject
 * then takes the view model and router from those memoized providers and assigns them to the
 * fragment.
 */
package ru.renrevia.screen.productreviewnew.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.productreviewnew.presentation.router.ProductReviewNewRouter;
import ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewNewFragment;
import ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewNewFragment_MembersInjector;
import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerProductReviewNewComponent implements ProductReviewNewComponent {
  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<ProfInteractor> provideProfInteractorProvider;

  private Provider<ProductReviewInteractor> providesProductReviewInteractorProvider;

  private Provider<ProductReviewNewViewModel> provideViewModelProvider;

  private Provider<ProductReviewNewRouter> provideRouterProvider;

  private DaggerProductReviewNewComponent(ProductReviewNewModule productReviewNewModuleParam,
      AppComponent appComponentParam) {
    // Only Builder.build reaches this private constructor, and only after both arguments are
    // checked as present.
    initialize(productReviewNewModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProductReviewNewModule productReviewNewModuleParam,
      final AppComponent appComponentParam) {
    // Order matters here: a factory captures the Provider reference it is given when it is
    // created. This provider must therefore be assigned before the next line uses it, or the
    // interactor factory would hold null.
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);
    // DoubleCheck.provider memoizes the factory. The first get() calls the module and later calls
    // return that same interactor for the life of this component.
    this.providesProductReviewInteractorProvider = DoubleCheck.provider(ProductReviewNewModule_ProvidesProductReviewInteractorFactory.create(productReviewNewModuleParam, provideProductsRepositoryProvider));
    this.provideProfRepositoryProvider = new ProfRepositoryProvider(appComponentParam);
    this.provideCartItemRepositoryProvider = new CartItemRepositoryProvider(appComponentParam);
    this.provideFavoritesRepositoryProvider = new FavoritesRepositoryProvider(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ISharedPreferenceManagerProvider(appComponentParam);
    this.provideUserRepositoryProvider = new UserRepositoryProvider(appComponentParam);
    // The five repository providers are not memoized here, so each get() asks the AppComponent
    // again. They are called only once, though, because the memoized ProfInteractor is built on
    // the first request alone.
    this.provideProfInteractorProvider = DoubleCheck.provider(ProductReviewNewModule_ProvideProfInteractorFactory.create(productReviewNewModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    // The view model depends on both memoized interactors and is memoized itself. For example,
    // inject(fragmentA) followed by inject(fragmentB) on one component gives both fragments the
    // same view model and router.
    this.provideViewModelProvider = DoubleCheck.provider(ProductReviewNewModule_ProvideViewModelFactory.create(productReviewNewModuleParam, providesProductReviewInteractorProvider, provideProfInteractorProvider));
    // The router factory needs only the module, so it does not depend on any AppComponent
    // repository.
    this.provideRouterProvider = DoubleCheck.provider(ProductReviewNewModule_ProvideRouterFactory.create(productReviewNewModuleParam));
  }

  @Override
  public void inject(ProductReviewNewFragment fragment) {
    injectProductReviewNewFragment(fragment);
  }

  private ProductReviewNewFragment injectProductReviewNewFragment(
      ProductReviewNewFragment instance) {
    // The view model is resolved first, and the first get() triggers the whole chain: products
    // repository, then the two interactors, then the view model.
    ProductReviewNewFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProductReviewNewFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    // The returned fragment is the same instance that was passed in, and inject ignores it.
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, and calling a setter twice keeps
   * the last value. build() throws IllegalStateException naming any type that was never set.
   */
  public static final class Builder {
    private ProductReviewNewModule productReviewNewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productReviewNewModule(ProductReviewNewModule productReviewNewModule) {
      this.productReviewNewModule = Preconditions.checkNotNull(productReviewNewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductReviewNewComponent build() {
      Preconditions.checkBuilderRequirement(productReviewNewModule, ProductReviewNewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductReviewNewComponent(productReviewNewModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent method to a Provider. Each get() calls the component anew and throws
   * NullPointerException with the message below if it returns null, so any caching is up to the
   * AppComponent's own binding.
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

  /**
   * Same adapter pattern as the user repository provider, for the shared-preference manager, with
   * no caching in this class.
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
   * Same adapter pattern, feeding the review interactor factory. Its null check fires on the
   * interactor's first creation.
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
}
