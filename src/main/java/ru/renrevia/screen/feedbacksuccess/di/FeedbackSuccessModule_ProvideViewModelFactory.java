/*
 * Wraps FeedbackSuccessModule.provideViewModel as a Factory. get() asks the module again on every
 * call and keeps no cache, so caching is left to whatever wraps this factory.
 */
package ru.renrevia.screen.feedbacksuccess.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel;

public final class FeedbackSuccessModule_ProvideViewModelFactory implements Factory<FeedbackSuccessViewModel> {
  private final FeedbackSuccessModule module;

  public FeedbackSuccessModule_ProvideViewModelFactory(FeedbackSuccessModule module) {
    this.module = module;
  }

  @Override
  public FeedbackSuccessViewModel get() {
    return provideViewModel(module);
  }

  public static FeedbackSuccessModule_ProvideViewModelFactory create(FeedbackSuccessModule module) {
    return new FeedbackSuccessModule_ProvideViewModelFactory(module);
  }

  public static FeedbackSuccessViewModel provideViewModel(FeedbackSuccessModule instance) {
    // A null view model from the module raises NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
