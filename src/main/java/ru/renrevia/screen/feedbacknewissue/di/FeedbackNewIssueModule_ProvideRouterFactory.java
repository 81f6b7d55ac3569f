/*
 * Produces a FeedbackNewIssueRouter by resolving a Context provider and passing the Context to
 * FeedbackNewIssueModule.provideRouter. get does this on every call without caching, and the
 * static provideRouter turns a null router into a NullPointerException.
 */
package ru.renrevia.screen.feedbacknewissue.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.feedbacknewissue.presentation.router.FeedbackNewIssueRouter;

public final class FeedbackNewIssueModule_ProvideRouterFactory implements Factory<FeedbackNewIssueRouter> {
  private final FeedbackNewIssueModule module;

  private final Provider<Context> contextProvider;

  public FeedbackNewIssueModule_ProvideRouterFactory(FeedbackNewIssueModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackNewIssueRouter get() {
    // The Context provider is queried on every get, so each router built here gets whatever
    // Context that provider returns at the time.
    return provideRouter(module, contextProvider.get());
  }

  public static FeedbackNewIssueModule_ProvideRouterFactory create(FeedbackNewIssueModule module,
      Provider<Context> contextProvider) {
    return new FeedbackNewIssueModule_ProvideRouterFactory(module, contextProvider);
  }

  public static FeedbackNewIssueRouter provideRouter(FeedbackNewIssueModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideRouter(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
