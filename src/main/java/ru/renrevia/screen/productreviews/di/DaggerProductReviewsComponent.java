/*
 * Dagger component for the product reviews screen, built through Builder from a
 * ProductReviewsModule and an AppComponent. initialize wires providers in dependency order: the
 * repository comes from the AppComponent, the interactor needs the repository, the view model
 * needs the interactor, and the router needs only the module. The interactor, view model and
 * router are wrapped in DoubleCheck, so each is created once per component and reused by every
 * later inject call, which writes them into the fragment's fields.
 */
package ru.renrevia.screen.productreviews.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.dagger.AppComponent;
import ru.renrevia.products.domain.ProductsRepository;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.productreviews.presentation.router.ProductReviewsRouter;
import ru.renrevia.screen.productreviews.presentation.view.ProductReviewsFragment;
import ru.renrevia.screen.productreviews.presentation.view.ProductReviewsFragment_MembersInjector;
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel;

public final class DaggerProductReviewsComponent implements ProductReviewsComponent {
  /**
   * Each provider field is set once in initialize and only read afterwards.
   */
  private Provider<ProductReviewInteractor> providesProductReviewInteractorProvider;

  private Provider<ProductReviewsViewModel> provideViewModelProvider;

  private Provider<ProductReviewsRouter> provideRouterProvider;

  private Provider<ProductsRepository> provideProductsRepositoryProvider;

  private DaggerProductReviewsComponent(ProductReviewsModule productReviewsModuleParam,
      AppComponent appComponentParam) {

    initialize(productReviewsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ProductReviewsModule productReviewsModuleParam,
      final AppComponent appComponentParam) {

    // The repository provider is set first because the interactor factory below captures it; it is
    // not cached, so each get asks the AppComponent again.
    this.provideProductsRepositoryProvider = new ProductsRepositoryProvider(appComponentParam);

    // DoubleCheck keeps the first interactor it creates, so the view model built from it and any
    // later request share one instance.
    this.providesProductReviewInteractorProvider =
        DoubleCheck.provider(
            ProductReviewsModule_ProvidesProductReviewInteractorFactory.create(
                productReviewsModuleParam, provideProductsRepositoryProvider));

    this.provideViewModelProvider =
        DoubleCheck.provider(
            ProductReviewsModule_ProvideViewModelFactory.create(
                productReviewsModuleParam, providesProductReviewInteractorProvider));

    this.provideRouterProvider =
        DoubleCheck.provider(ProductReviewsModule_ProvideRouterFactory.create(productReviewsModuleParam));
  }

  @Override
  public void inject(ProductReviewsFragment fragment) {
    injectProductReviewsFragment(fragment);
  }

  /**
   * Uses the static injector helpers with this component's cached values instead of creating a
   * members injector, and returns the same fragment it was given.
   */
  private ProductReviewsFragment injectProductReviewsFragment(ProductReviewsFragment instance) {
    ProductReviewsFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
    ProductReviewsFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductReviewsModule productReviewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both module and appComponent must have been set; a missing one makes build throw
     * IllegalStateException naming the absent class.
     */
    public ProductReviewsComponent build() {
      Preconditions.checkBuilderRequirement(productReviewsModule, ProductReviewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProductReviewsComponent(productReviewsModule, appComponent);
    }

    public Builder productReviewsModule(ProductReviewsModule productReviewsModule) {
      // Null is rejected here with NullPointerException, so build sees null only when this setter
      // was never called.
      this.productReviewsModule = Preconditions.checkNotNull(productReviewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ProductsRepositoryProvider implements Provider<ProductsRepository> {
    private final AppComponent appComponent;

    ProductsRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProductsRepository get() {
      // A null from the AppComponent method becomes a NullPointerException with this message
      // instead of being passed on.
      return Preconditions.checkNotNull(appComponent.provideProductsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
