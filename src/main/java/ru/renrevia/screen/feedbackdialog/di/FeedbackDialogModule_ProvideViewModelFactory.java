/*
 * Makes the feedback dialog view model by fetching an interactor from its provider and passing it
 * to the module's provideViewModel. Each get repeats both steps without caching. When the
 * interactor provider caches, every view model built here shares one interactor. The static method
 * serves callers that already hold an interactor.
 */
package ru.renrevia.screen.feedbackdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor;
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel;

public final class FeedbackDialogModule_ProvideViewModelFactory
    implements Factory<FeedbackDialogViewModel> {
  private final FeedbackDialogModule module;

  private final Provider<FeedbackInteractor> interactorProvider;

  public FeedbackDialogModule_ProvideViewModelFactory(
      FeedbackDialogModule module, Provider<FeedbackInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedbackDialogViewModel get() {
    return provideViewModel(module, interactorProvider.get());
  }

  public static FeedbackDialogModule_ProvideViewModelFactory create(
      FeedbackDialogModule module, Provider<FeedbackInteractor> interactorProvider) {
    return new FeedbackDialogModule_ProvideViewModelFactory(module, interactorProvider);
  }

  public static FeedbackDialogViewModel provideViewModel(
      FeedbackDialogModule instance, FeedbackInteractor interactor) {
    // Null from the module raises a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideViewModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
