/*
 * Dagger factory for ProductReviewsViewModel: get first pulls an interactor from its provider,
 * then passes it to ProductReviewsModule.provideViewModel. Nothing is cached here, so each get
 * builds a new view model unless a wrapper around this factory keeps the result.
 */
package ru.renrevia.screen.productreviews.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.productreviews.presentation.viewmodel.ProductReviewsViewModel;

public final class ProductReviewsModule_ProvideViewModelFactory implements Factory<ProductReviewsViewModel> {
  private final ProductReviewsModule module;

  private final Provider<ProductReviewInteractor> reviewInteractorProvider;

  public ProductReviewsModule_ProvideViewModelFactory(ProductReviewsModule module,
      Provider<ProductReviewInteractor> reviewInteractorProvider) {
    this.module = module;
    this.reviewInteractorProvider = reviewInteractorProvider;
  }

  /**
   * The interactor is fetched on every call, so with an uncached interactor provider each view
   * model gets its own interactor.
   */
  @Override
  public ProductReviewsViewModel get() {
    return provideViewModel(module, reviewInteractorProvider.get());
  }

  public static ProductReviewsModule_ProvideViewModelFactory create(ProductReviewsModule module,
      Provider<ProductReviewInteractor> reviewInteractorProvider) {
    return new ProductReviewsModule_ProvideViewModelFactory(module, reviewInteractorProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static ProductReviewsViewModel provideViewModel(ProductReviewsModule instance,
      ProductReviewInteractor reviewInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(reviewInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
