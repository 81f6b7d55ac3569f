/*
 * Adapts MainModule's pharmacy rate interactor method as a Factory over a repository provider. get
 * resolves the repository and passes it to the module, and a null interactor raises
 * NullPointerException with the given message.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateInteractor;
import ru.renrevia.screen.pharmacyrate.domain.PharmacyRateRepository;

public final class MainModule_ProvidePharmacyRateInteractorFactory
    implements Factory<PharmacyRateInteractor> {
  private final MainModule module;

  private final Provider<PharmacyRateRepository> repositoryProvider;

  public MainModule_ProvidePharmacyRateInteractorFactory(
      MainModule module, Provider<PharmacyRateRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PharmacyRateInteractor get() {
    // No caching here, so each call asks the repository provider and the module anew and can
    // return a distinct interactor.
    return providePharmacyRateInteractor(module, repositoryProvider.get());
  }

  public static MainModule_ProvidePharmacyRateInteractorFactory create(
      MainModule module, Provider<PharmacyRateRepository> repositoryProvider) {
    return new MainModule_ProvidePharmacyRateInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static, so callers holding a repository can build the interactor without this factory. The
   * null check still applies.
   */
  public static PharmacyRateInteractor providePharmacyRateInteractor(
      MainModule instance, PharmacyRateRepository repository) {
    return Preconditions.checkNotNull(
        instance.providePharmacyRateInteractor(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
