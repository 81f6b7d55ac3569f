/*
 * Adapts the module's provideViewModel method to Dagger's Factory interface, taking a review
 * interactor provider and a profile interactor provider. get() resolves both and passes them to
 * the static helper, which calls the module and rejects null. Each get() creates a new view model,
 * and the component supplies memoization.
 */
package ru.renrevia.screen.productreviewnew.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.productreviewnew.presentation.viewmodel.ProductReviewNewViewModel;
import ru.renrevia.screen.productreviews.domain.ProductReviewInteractor;
import ru.renrevia.screen.profile.domain.ProfInteractor;

public final class ProductReviewNewModule_ProvideViewModelFactory implements Factory<ProductReviewNewViewModel> {
  private final ProductReviewNewModule module;

  private final Provider<ProductReviewInteractor> reviewInteractorProvider;

  private final Provider<ProfInteractor> profInteractorProvider;

  public ProductReviewNewModule_ProvideViewModelFactory(ProductReviewNewModule module,
      Provider<ProductReviewInteractor> reviewInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    this.module = module;
    this.reviewInteractorProvider = reviewInteractorProvider;
    this.profInteractorProvider = profInteractorProvider;
  }

  @Override
  public ProductReviewNewViewModel get() {
    // The review interactor is resolved before the profile interactor. In the component both
    // providers are memoized, so repeated calls reuse the same two interactors.
    return provideViewModel(module, reviewInteractorProvider.get(), profInteractorProvider.get());
  }

  public static ProductReviewNewModule_ProvideViewModelFactory create(ProductReviewNewModule module,
      Provider<ProductReviewInteractor> reviewInteractorProvider,
      Provider<ProfInteractor> profInteractorProvider) {
    return new ProductReviewNewModule_ProvideViewModelFactory(module, reviewInteractorProvider, profInteractorProvider);
  }

  public static ProductReviewNewViewModel provideViewModel(ProductReviewNewModule instance,
      ProductReviewInteractor reviewInteractor, ProfInteractor profInteractor) {
    // The module receives the interactors directly, and a null result raises NullPointerException
    // with this message instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(reviewInteractor, profInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
