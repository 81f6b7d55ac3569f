/*
 * Produces a FeedbackInteractor by reading a FeedbackRepository and an ISharedPreferenceManager
 * from their providers and passing them to FeedbackModule.provideFeedbackInteractor. The factory
 * itself caches nothing. DaggerFeedbackComponent wraps it in DoubleCheck, so there it runs once
 * per component.
 */
package ru.renrevia.screen.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;

public final class FeedbackModule_ProvideFeedbackInteractorFactory implements Factory<FeedbackInteractor> {
  private final FeedbackModule module;

  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public FeedbackModule_ProvideFeedbackInteractorFactory(FeedbackModule module,
      Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // The repository is fetched before the preference manager. A failure in the repository
    // provider stops the call before the preference manager is requested.
    return provideFeedbackInteractor(module, repositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FeedbackModule_ProvideFeedbackInteractorFactory create(FeedbackModule module,
      Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new FeedbackModule_ProvideFeedbackInteractorFactory(module, repositoryProvider, sharedPreferencesManagerProvider);
  }

  public static FeedbackInteractor provideFeedbackInteractor(FeedbackModule instance,
      FeedbackRepository repository, ISharedPreferenceManager sharedPreferencesManager) {
    // A null from the module becomes a NullPointerException with this message, so callers never
    // receive a null interactor.
    return Preconditions.checkNotNull(instance.provideFeedbackInteractor(repository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
