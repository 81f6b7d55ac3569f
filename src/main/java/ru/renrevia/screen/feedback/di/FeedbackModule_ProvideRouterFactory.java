/*
 * Supplies a FeedbackRouter from FeedbackModule.provideRouter, which takes no dependencies, and
 * rejects null. Each get() calls the module again; DaggerFeedbackComponent caches the result with
 * DoubleCheck.
 */
package ru.renrevia.screen.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.feedback.presentation.router.FeedbackRouter;

public final class FeedbackModule_ProvideRouterFactory implements Factory<FeedbackRouter> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideRouterFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackRouter get() {
    return provideRouter(module);
  }

  public static FeedbackModule_ProvideRouterFactory create(FeedbackModule module) {
    return new FeedbackModule_ProvideRouterFactory(module);
  }

  public static FeedbackRouter provideRouter(FeedbackModule instance) {
    // A null router becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
