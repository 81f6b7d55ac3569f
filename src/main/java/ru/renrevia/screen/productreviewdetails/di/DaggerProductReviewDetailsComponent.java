/*
 * Assembles the dependency graph for the product review details screen from a
 * ProductReviewDetailsModule and a parent AppComponent. The Builder requires both inputs, and the
 * constructor then runs initialize once. initialize wraps six AppComponent getters in adapter
 * providers, feeds them to module factories, and caches the resulting interactors, view model and
 * router with DoubleCheck. inject pulls the cached view model and router into a
 * ProductReviewDetailsFragment, so every fragment injected through one component instance receives
 * the same objects. The repositories, by contrast, are fetched from AppComponent each time a
 * factory needs one.
 */
package ru.renrevia.screen.productreviewdetails.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.cart.domain.CartItemRepository;
import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;
import ru.renrevia.screen.productreviewdetails.presentation.router.ProductReviewDetailsRouter;
import ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsFragment;
import ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsFragment_MembersInjector;
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;
import ru.renrevia.screen.profile.domain.ProfRepository;
import ru.renrevia.user.domain.repository.UserRepository;

public final class DaggerProductReviewDetailsComponent implements ProductReviewDetailsComponent {
  /**
   * Adapter over AppComponent.provideProductsRepository; it is not cached here, so each get() asks
   * AppComponent again.
   */
  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  /**
   * Cached, so the interactor is built once per component and shared by the view model.
   */
  private Provider<ProductReviewInteractor> providesProductReviewInteractorProvider;

  private Provider<ProfRepository> provideProfRepositoryProvider;

  private Provider<CartItemRepository> provideCartItemRepositoryProvider;

  private Provider<FavoritesRepository> provideFavoritesRepositoryProvider;

  private Provider<ISharedPreferenceManager> provideISharedPreferenceManagerProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  /**
   * Cached ProfInteractor, built from the five repository and preference adapters assigned before
   * it in initialize.
   */
  private Provider<ProfInteractor> provideProfInteractorProvider;

  /**
   * Cached view model; its first get() also triggers creation of both interactors if they do not
   * exist yet.
   */
  private Provider<ProductReviewDetailsViewModel> provideViewModelProvider;

  private Provider<ProductReviewDetailsRouter> provideRouterProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that neither
   * argument is null.
   */
  private DaggerProductReviewDetailsComponent(ProductReviewDetailsModule productReviewDetailsModuleParam,
      AppComponent appComponentParam) {
    initialize(productReviewDetailsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ProductReviewDetailsModule productReviewDetailsModuleParam,
      final AppComponent appComponentParam) {
    // Adapters must be assigned before the factories that take them, because create captures each
    // field's current value. Moving a factory line above its inputs would capture null and throw
    // NullPointerException at the first get().
    this.provideProductsRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProductsRepository(appComponentParam);
    this.providesProductReviewInteractorProvider = DoubleCheck.provider(ProductReviewDetailsModule_ProvidesProductReviewInteractorFactory.create(productReviewDetailsModuleParam, provideProductsRepositoryProvider));
    this.provideProfRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideProfRepository(appComponentParam);
    this.provideCartItemRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideCartItemRepository(appComponentParam);
    this.provideFavoritesRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideFavoritesRepository(appComponentParam);
    this.provideISharedPreferenceManagerProvider = new ru_renrevia_dagger_AppComponent_provideISharedPreferenceManager(appComponentParam);
    this.provideUserRepositoryProvider = new ru_renrevia_dagger_AppComponent_provideUserRepository(appComponentParam);
    // ProfInteractor depends on five adapters, all set on the preceding lines. The DoubleCheck
    // here means the module's provideProfInteractor runs once per component.
    this.provideProfInteractorProvider = DoubleCheck.provider(ProductReviewDetailsModule_ProvideProfInteractorFactory.create(productReviewDetailsModuleParam, provideProfRepositoryProvider, provideCartItemRepositoryProvider, provideFavoritesRepositoryProvider, provideISharedPreferenceManagerProvider, provideUserRepositoryProvider));
    // The view model consumes the two cached interactor providers, so it and any later consumer
    // share one ProductReviewInteractor and one ProfInteractor.
    this.provideViewModelProvider = DoubleCheck.provider(ProductReviewDetailsModule_ProvideViewModelFactory.create(productReviewDetailsModuleParam, providesProductReviewInteractorProvider, provideProfInteractorProvider));
    // The router has no inputs, so it could be wired at any point in this sequence.
    this.provideRouterProvider = DoubleCheck.provider(ProductReviewDetailsModule_ProvideRouterFactory.create(productReviewDetailsModuleParam));
  }

  @Override
  public void inject(ProductReviewDetailsFragment fragment) {
    injectProductReviewDetailsFragment(fragment);
  }

  private ProductReviewDetailsFragment injectProductReviewDetailsFragment(
      ProductReviewDetailsFragment instance) {
    // Example: the first inject call creates the view model and, through it, both interactors and
    // the repository lookups. A second fragment injected with the same component gets the
    // identical view model and router without new module calls.
    ProductReviewDetailsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProductReviewDetailsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with NullPointerException,
   * and build rejects a missing input with IllegalStateException, so the component never starts
   * with a null input.
   */
  public static final class Builder {
    private ProductReviewDetailsModule productReviewDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder productReviewDetailsModule(ProductReviewDetailsModule productReviewDetailsModule) {
      this.productReviewDetailsModule = Preconditions.checkNotNull(productReviewDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProductReviewDetailsComponent build() {
      Preconditions.checkBuilderRequirement(productReviewDetailsModule, ProductReviewDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductReviewDetailsComponent(productReviewDetailsModule, appComponent);
    }
  }

  /**
   * Bridges AppComponent.provideProductsRepository to the Provider interface. Each get() makes a
   * fresh call and throws NullPointerException if AppComponent returns null. The adapter classes
   * below follow the same pattern for their own AppComponent method.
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
   * Same delegation for provideProfRepository; its only consumer is the ProfInteractor factory.
   */
  private static class ru_renrevia_dagger_AppComponent_provideProfRepository implements Provider<ProfRepository> {
    private final AppComponent appComponent;

    ru_renrevia_dagger_AppComponent_provideProfRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProfRepository get() {
      return Preconditions.checkNotNull(appComponent.provideProfRepository(), "Cannot return null from a non-@Nullable component method");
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
}
