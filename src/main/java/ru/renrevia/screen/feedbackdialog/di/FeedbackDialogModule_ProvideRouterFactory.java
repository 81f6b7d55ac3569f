/*
 * Supplies the feedback dialog router by calling the module's provideRouter, which takes no
 * dependencies. get calls the module afresh each time, so a single instance per component comes
 * only from the DoubleCheck wrapper there.
 */
package ru.renrevia.screen.feedbackdialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.feedbackdialog.router.FeedbackDialogRouter;

public final class FeedbackDialogModule_ProvideRouterFactory
    implements Factory<FeedbackDialogRouter> {
  private final FeedbackDialogModule module;

  public FeedbackDialogModule_ProvideRouterFactory(FeedbackDialogModule module) {
    this.module = module;
  }

  @Override
  public FeedbackDialogRouter get() {
    return provideRouter(module);
  }

  public static FeedbackDialogModule_ProvideRouterFactory create(FeedbackDialogModule module) {
    return new FeedbackDialogModule_ProvideRouterFactory(module);
  }

  public static FeedbackDialogRouter provideRouter(FeedbackDialogModule instance) {
    // A null router fails here with a NullPointerException instead of reaching the fragment.
    return Preconditions.checkNotNull(
        instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
