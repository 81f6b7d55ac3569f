/*
 * Builds a PharmacyReviewViewModel by getting an interactor from the stored provider and passing
 * it to the module's provideViewModel method. Without an outer wrapper, each get() builds a new
 * view model; the static provideViewModel applies the same null check for callers that already
 * hold an interactor.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.PharmacyReviewInteractor;
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel;

public final class PharmacyReviewModule_ProvideViewModelFactory implements Factory<PharmacyReviewViewModel> {
  private final PharmacyReviewModule module;

  private final Provider<PharmacyReviewInteractor> interactorProvider;

  public PharmacyReviewModule_ProvideViewModelFactory(PharmacyReviewModule module,
      Provider<PharmacyReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PharmacyReviewViewModel get() {
    // The interactor provider is queried on every call, and it builds a new interactor each time
    // unless it is memoized.
    return provideViewModel(module, interactorProvider.get());
  }

  public static PharmacyReviewModule_ProvideViewModelFactory create(PharmacyReviewModule module,
      Provider<PharmacyReviewInteractor> interactorProvider) {
    return new PharmacyReviewModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static PharmacyReviewViewModel provideViewModel(PharmacyReviewModule instance,
      PharmacyReviewInteractor pharmacyReviewInteractor) {
    // If the module returns null, this throws a NullPointerException with the message shown, so
    // callers never get a null view model.
    return Preconditions.checkNotNull(instance.provideViewModel(pharmacyReviewInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
