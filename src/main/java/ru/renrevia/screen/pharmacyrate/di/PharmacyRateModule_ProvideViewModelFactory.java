/*
 * Produces a PharmacyRateViewModel by passing an AutoDestReviewInteractor, taken from a provider,
 * to a PharmacyRateModule. get asks the provider each time it runs, so any caching of the
 * interactor or view model depends on wrapping this factory or its provider.
 */
package ru.renrevia.screen.pharmacyrate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel;
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;

public final class PharmacyRateModule_ProvideViewModelFactory implements Factory<PharmacyRateViewModel> {
  private final PharmacyRateModule module;

  private final Provider<AutoDestReviewInteractor> interactorProvider;

  public PharmacyRateModule_ProvideViewModelFactory(PharmacyRateModule module,
      Provider<AutoDestReviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PharmacyRateViewModel get() {
    return provideViewModel(module, interactorProvider.get());
  }

  public static PharmacyRateModule_ProvideViewModelFactory create(PharmacyRateModule module,
      Provider<AutoDestReviewInteractor> interactorProvider) {
    return new PharmacyRateModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static PharmacyRateViewModel provideViewModel(PharmacyRateModule instance,
      AutoDestReviewInteractor interactor) {
    // Null from the module is turned into a NullPointerException with this message, so callers
    // never receive a missing view model.
    return Preconditions.checkNotNull(instance.provideViewModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
