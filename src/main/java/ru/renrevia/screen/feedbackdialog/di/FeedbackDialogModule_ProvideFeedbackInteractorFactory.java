/*
 * Builds a FeedbackInteractor by pulling a repository and a preference manager from their
 * providers and handing them to the module's provideFeedbackInteractor. get resolves both
 * dependencies and calls the module on every use, repository first, so this factory caches
 * nothing. Sharing comes from whatever wraps it, such as the DoubleCheck in the component. The
 * static method lets callers that already hold the dependencies skip the providers.
 */
package ru.renrevia.screen.feedbackdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository;

public final class FeedbackDialogModule_ProvideFeedbackInteractorFactory
    implements Factory<FeedbackInteractor> {
  private final FeedbackDialogModule module;

  private final Provider<FeedbackRepository> repositoryProvider;

  private final Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider;

  public FeedbackDialogModule_ProvideFeedbackInteractorFactory(
      FeedbackDialogModule module,
      Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public FeedbackInteractor get() {
    return provideFeedbackInteractor(
        module, repositoryProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static FeedbackDialogModule_ProvideFeedbackInteractorFactory create(
      FeedbackDialogModule module,
      Provider<FeedbackRepository> repositoryProvider,
      Provider<ISharedPreferenceManager> sharedPreferencesManagerProvider) {
    return new FeedbackDialogModule_ProvideFeedbackInteractorFactory(
        module, repositoryProvider, sharedPreferencesManagerProvider);
  }

  public static FeedbackInteractor provideFeedbackInteractor(
      FeedbackDialogModule instance,
      FeedbackRepository repository,
      ISharedPreferenceManager sharedPreferencesManager) {
    // A null result from the module is turned into a NullPointerException carrying this message,
    // so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideFeedbackInteractor(repository, sharedPreferencesManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
