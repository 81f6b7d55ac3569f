/*
 * Produces an AutoDestReviewInteractor by asking a PharmacyRateModule, given a repository taken
 * from a provider. get pulls a repository from the provider on each call and hands it to the
 * static provideInteractor, which a component can also call directly with a repository it already
 * has.
 */
package ru.renrevia.screen.pharmacyrate.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

public final class PharmacyRateModule_ProvideInteractorFactory implements Factory<AutoDestReviewInteractor> {
  private final PharmacyRateModule module;

  private final Provider<AutoDestReviewRepository> repositoryProvider;

  public PharmacyRateModule_ProvideInteractorFactory(PharmacyRateModule module,
      Provider<AutoDestReviewRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoDestReviewInteractor get() {
    return provideInteractor(module, repositoryProvider.get());
  }

  public static PharmacyRateModule_ProvideInteractorFactory create(PharmacyRateModule module,
      Provider<AutoDestReviewRepository> repositoryProvider) {
    return new PharmacyRateModule_ProvideInteractorFactory(module, repositoryProvider);
  }

  public static AutoDestReviewInteractor provideInteractor(PharmacyRateModule instance,
      AutoDestReviewRepository repository) {
    // A null returned by the module becomes a NullPointerException with this message instead of
    // reaching whoever asked for the interactor.
    return Preconditions.checkNotNull(instance.provideInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
