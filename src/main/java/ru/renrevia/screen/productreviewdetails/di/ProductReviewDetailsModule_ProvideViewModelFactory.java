/*
 * Produces a ProductReviewDetailsViewModel by passing a ProductReviewInteractor and a
 * ProfInteractor, resolved from their providers in that order, to the module's provideViewModel.
 * The result is null-checked, and a null throws NullPointerException. The get() path suits a
 * component, while the static path takes ready values.
 */
package ru.renrevia.screen.productreviewdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class ProductReviewDetailsModule_ProvideViewModelFactory implements Factory<ProductReviewDetailsViewModel> {
  private final ProductReviewDetailsModule module;

  private final Provider<ProductReviewInteractor> reviewInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  public ProductReviewDetailsModule_ProvideViewModelFactory(ProductReviewDetailsModule module,
      Provider<ProductReviewInteractor> reviewInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.reviewInteractorProvider = reviewInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public ProductReviewDetailsViewModel get() {
    // Each get() resolves both providers and calls the module once. In
    // DaggerProductReviewDetailsComponent both providers are DoubleCheck-cached, so repeated calls
    // reuse the same two interactors even though this factory caches nothing itself.
    return provideViewModel(module, reviewInteractorProvider.get(), profInteractorProvider.get());
  }

  public static ProductReviewDetailsModule_ProvideViewModelFactory create(
      ProductReviewDetailsModule module, Provider<ProductReviewInteractor> reviewInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    return new ProductReviewDetailsModule_ProvideViewModelFactory(module, reviewInteractorProvider, profInteractorProvider);
  }

  public static ProductReviewDetailsViewModel provideViewModel(ProductReviewDetailsModule instance,
      ProductReviewInteractor reviewInteractor, ProfInteractor profInteractor) {
    return Preconditions.checkNotNull(instance.provideViewModel(reviewInteractor, profInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
