/*
 * Produces an AutoDestReviewInteractor from an AutoDestReviewModule and a repository obtained
 * through a provider. get fetches the repository and forwards both to the static
 * provideAutoDestReviewInteractor, which does the actual call on the module.
 */
package ru.renrevia.screen.pharmacyreview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

public final class AutoDestReviewModule_ProvideAutoDestReviewInteractorFactory implements Factory<AutoDestReviewInteractor> {
  private final AutoDestReviewModule module;

  private final Provider<AutoDestReviewRepository> autoDestReviewRepositoryProvider;

  public AutoDestReviewModule_ProvideAutoDestReviewInteractorFactory(AutoDestReviewModule module,
      Provider<AutoDestReviewRepository> autoDestReviewRepositoryProvider) {
    this.module = module;
    this.autoDestReviewRepositoryProvider = autoDestReviewRepositoryProvider;
  }

  @Override
  public AutoDestReviewInteractor get() {
    // The repository is fetched fresh on each get; the component wraps this factory in
    // DoubleCheck, so in practice the lookup happens once per component.
    return provideAutoDestReviewInteractor(module, autoDestReviewRepositoryProvider.get());
  }

  public static AutoDestReviewModule_ProvideAutoDestReviewInteractorFactory create(
      AutoDestReviewModule module,
      Provider<AutoDestReviewRepository> autoDestReviewRepositoryProvider) {
    return new AutoDestReviewModule_ProvideAutoDestReviewInteractorFactory(module, autoDestReviewRepositoryProvider);
  }

  public static AutoDestReviewInteractor provideAutoDestReviewInteractor(
      AutoDestReviewModule instance, AutoDestReviewRepository autoDestReviewRepository) {
    // Throws a NullPointerException carrying this message if the module returns null, so a missing
    // interactor fails here instead of later.
    return Preconditions.checkNotNull(instance.provideAutoDestReviewInteractor(autoDestReviewRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
