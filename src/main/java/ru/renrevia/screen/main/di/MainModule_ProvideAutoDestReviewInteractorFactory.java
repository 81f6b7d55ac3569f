/*
 * Supplies AutoDestReviewInteractor objects by taking an AutoDestReviewRepository from its
 * provider and passing it to MainModule.provideAutoDestReviewInteractor.
 */
package ru.renrevia.screen.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor;
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository;

public final class MainModule_ProvideAutoDestReviewInteractorFactory implements Factory<AutoDestReviewInteractor> {
  private final MainModule module;

  private final Provider<AutoDestReviewRepository> repositoryProvider;

  public MainModule_ProvideAutoDestReviewInteractorFactory(MainModule module,
      Provider<AutoDestReviewRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AutoDestReviewInteractor get() {
    // Resolves the repository on every call and asks the module again, so each get() may yield a
    // new interactor unless a caching wrapper such as DoubleCheck sits in front.
    return provideAutoDestReviewInteractor(module, repositoryProvider.get());
  }

  public static MainModule_ProvideAutoDestReviewInteractorFactory create(MainModule module,
      Provider<AutoDestReviewRepository> repositoryProvider) {
    return new MainModule_ProvideAutoDestReviewInteractorFactory(module, repositoryProvider);
  }

  public static AutoDestReviewInteractor provideAutoDestReviewInteractor(MainModule instance,
      AutoDestReviewRepository repository) {
    // A null from the module becomes NullPointerException with this message rather than a null
    // interactor.
    return Preconditions.checkNotNull(instance.provideAutoDestReviewInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
