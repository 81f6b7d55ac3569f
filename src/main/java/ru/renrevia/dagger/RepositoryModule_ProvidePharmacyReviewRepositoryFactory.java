/*
 * Supplies a PharmacyReviewRepository built from a single CommonRepositoryHelper. get resolves the
 * helper and calls the static providePharmacyReviewRepository, which asks the module for the
 * repository and rejects null. Construction through the constructor or create only stores
 * references.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository;

public final class RepositoryModule_ProvidePharmacyReviewRepositoryFactory implements Factory<PharmacyReviewRepository> {
  private final RepositoryModule module;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  public RepositoryModule_ProvidePharmacyReviewRepositoryFactory(RepositoryModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  @Override
  public PharmacyReviewRepository get() {
    // A fresh provider lookup happens on each call; instance sharing depends on how the helper
    // provider is scoped.
    return providePharmacyReviewRepository(module, repositoryHelperProvider.get());
  }

  public static RepositoryModule_ProvidePharmacyReviewRepositoryFactory create(
      RepositoryModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    // Static alternative to the constructor for wiring into a component.
    return new RepositoryModule_ProvidePharmacyReviewRepositoryFactory(module, repositoryHelperProvider);
  }

  public static PharmacyReviewRepository providePharmacyReviewRepository(RepositoryModule instance,
      CommonRepositoryHelper repositoryHelper) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePharmacyReviewRepository(repositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
