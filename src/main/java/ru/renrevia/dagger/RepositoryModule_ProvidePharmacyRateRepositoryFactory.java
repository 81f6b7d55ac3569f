/*
 * Supplies a PharmacyRateRepository that depends only on a CommonRepositoryHelper. get resolves
 * the helper from its provider and hands it, with the module, to the static
 * providePharmacyRateRepository. That method delegates to the module and throws if the result is
 * null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.CommonRepositoryHelper;
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateRepository;

public final class RepositoryModule_ProvidePharmacyRateRepositoryFactory implements Factory<PharmacyRateRepository> {
  private final RepositoryModule module;

  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  public RepositoryModule_ProvidePharmacyRateRepositoryFactory(RepositoryModule module,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider) {
    this.module = module;
    this.commonRepositoryHelperProvider = commonRepositoryHelperProvider;
  }

  @Override
  public PharmacyRateRepository get() {
    // The helper is fetched on every get call, so repeated calls can receive different helpers
    // unless that provider is scoped.
    return providePharmacyRateRepository(module, commonRepositoryHelperProvider.get());
  }

  public static RepositoryModule_ProvidePharmacyRateRepositoryFactory create(
      RepositoryModule module,
      Provider<CommonRepositoryHelper> commonRepositoryHelperProvider) {
    // Only wraps the arguments; no dependency is resolved until get.
    return new RepositoryModule_ProvidePharmacyRateRepositoryFactory(module, commonRepositoryHelperProvider);
  }

  public static PharmacyRateRepository providePharmacyRateRepository(RepositoryModule instance,
      CommonRepositoryHelper commonRepositoryHelper) {
    // checkNotNull turns a null repository from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePharmacyRateRepository(commonRepositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
