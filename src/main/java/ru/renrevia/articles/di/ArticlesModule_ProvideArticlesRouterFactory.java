/*
 * Dagger factory that supplies an ArticlesRouter from the module's no-argument provider method; it
 * needs no other dependencies.
 */
package ru.renrevia.articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.articles.presentation.router.ArticlesRouter;

public final class ArticlesModule_ProvideArticlesRouterFactory implements Factory<ArticlesRouter> {
  private final ArticlesModule module;

  public ArticlesModule_ProvideArticlesRouterFactory(ArticlesModule module) {
    this.module = module;
  }

  @Override
  public ArticlesRouter get() {
    // Delegates to the module on every call; the factory does no caching of its own.
    return provideArticlesRouter(module);
  }

  public static ArticlesModule_ProvideArticlesRouterFactory create(ArticlesModule module) {
    return new ArticlesModule_ProvideArticlesRouterFactory(module);
  }

  public static ArticlesRouter provideArticlesRouter(ArticlesModule instance) {
    // A null router from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideArticlesRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
