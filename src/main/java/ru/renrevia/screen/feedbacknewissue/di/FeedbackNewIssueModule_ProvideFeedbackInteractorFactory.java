/*
 * Produces a FeedbackInteractor by passing a FeedbackRepository and the shared preference manager
 * to FeedbackNewIssueModule.provideFeedbackInteractor. create only stores the module and the two
 * providers. Each get then pulls a value from both providers and hands them to the static
 * provideFeedbackInteractor. The factory itself keeps nothing between calls, so caching depends on
 * whoever wraps it.
 */
package ru.renrevia.screen.feedbacknewissue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;

public final class FeedbackNewIssueModule_ProvideFeedbackInteractorFactory implements Factory<FeedbackInteractor> {
  private final FeedbackNewIssueModule module;

  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public FeedbackNewIssueModule_ProvideFeedbackInteractorFactory(FeedbackNewIssueModule module,
      Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // Java evaluates arguments left to right, so the repository is fetched before the preference
    // manager. If the repository provider throws, the preference provider is never called.
    return provideFeedbackInteractor(module, repositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FeedbackNewIssueModule_ProvideFeedbackInteractorFactory create(
      FeedbackNewIssueModule module, Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new FeedbackNewIssueModule_ProvideFeedbackInteractorFactory(module, repositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Being static, this can build an interactor from arguments already in hand, without a factory
   * instance. A null from the module becomes a NullPointerException.
   */
  public static FeedbackInteractor provideFeedbackInteractor(FeedbackNewIssueModule instance,
      FeedbackRepository repository, ISharedPreferenceManager sharedPreferencesManager) {
    return Preconditions.checkNotNull(instance.provideFeedbackInteractor(repository, sharedPreferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
