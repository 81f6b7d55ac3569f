/*
 * Wraps FeedbackSuccessModule.provideRouter as a Factory. get() asks the module again on every
 * call and keeps no cache, so caching is left to whatever wraps this factory.
 */
package ru.renrevia.screen.feedbacksuccess.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.feedbacksuccess.presentation.router.FeedbackSuccessRouter;

public final class FeedbackSuccessModule_ProvideRouterFactory implements Factory<FeedbackSuccessRouter> {
  private final FeedbackSuccessModule module;

  public FeedbackSuccessModule_ProvideRouterFactory(FeedbackSuccessModule module) {
    this.module = module;
  }

  @Override
  public FeedbackSuccessRouter get() {
    return provideRouter(module);
  }

  public static FeedbackSuccessModule_ProvideRouterFactory create(FeedbackSuccessModule module) {
    return new FeedbackSuccessModule_ProvideRouterFactory(module);
  }

  public static FeedbackSuccessRouter provideRouter(FeedbackSuccessModule instance) {
    // A null router from the module raises NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
