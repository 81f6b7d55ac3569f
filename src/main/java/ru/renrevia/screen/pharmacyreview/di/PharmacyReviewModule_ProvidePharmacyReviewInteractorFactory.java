/*
 * Produces a PharmacyReviewInteractor by taking a repository from the stored provider and handing
 * it to the module's providePharmacyReviewInteractor method. The factory itself does not cache, so
 * each get() call queries the provider and builds anew. The component wraps it in DoubleCheck to
 * get a single instance.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.PharmacyReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository;

public final class PharmacyReviewModule_ProvidePharmacyReviewInteractorFactory implements Factory<PharmacyReviewInteractor> {
  private final PharmacyReviewModule module;

  private final Provider<PharmacyReviewRepository> pharmacyReviewRepositoryProvider;

  public PharmacyReviewModule_ProvidePharmacyReviewInteractorFactory(PharmacyReviewModule module,
      Provider<PharmacyReviewRepository> pharmacyReviewRepositoryProvider) {
    this.module = module;
    this.pharmacyReviewRepositoryProvider = pharmacyReviewRepositoryProvider;
  }

  @Override
  public PharmacyReviewInteractor get() {
    // The repository is fetched on every call, so an unmemoized repository provider is queried
    // again each time.
    return providePharmacyReviewInteractor(module, pharmacyReviewRepositoryProvider.get());
  }

  public static PharmacyReviewModule_ProvidePharmacyReviewInteractorFactory create(
      PharmacyReviewModule module,
      Provider<PharmacyReviewRepository> pharmacyReviewRepositoryProvider) {
    return new PharmacyReviewModule_ProvidePharmacyReviewInteractorFactory(module, pharmacyReviewRepositoryProvider);
  }

  public static PharmacyReviewInteractor providePharmacyReviewInteractor(PharmacyReviewModule instance,
      PharmacyReviewRepository pharmacyReviewRepository) {
    // A null interactor from the module causes a NullPointerException with this message rather
    // than a null result.
    return Preconditions.checkNotNull(instance.providePharmacyReviewInteractor(pharmacyReviewRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
