/*
 * Fills an ArticleFragment's view-model and router fields from two providers stored at
 * construction. injectMembers pulls one value from each provider per call and passes it to the
 * static setters. A component that already has the values may also call those setters directly.
 */
package ru.renrevia.articles.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.articles.presentation.router.ArticlesRouter;
import ru.renrevia.articles.presentation.viewmodel.ArticleRootViewModel;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ArticleRootViewModel> articlesRootViewModelProvider;

  private final Provider<ArticlesRouter> routerProvider;

  public ArticleFragment_MembersInjector(
      Provider<ArticleRootViewModel> articlesRootViewModelProvider,
      Provider<ArticlesRouter> routerProvider) {
    this.articlesRootViewModelProvider = articlesRootViewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ArticleRootViewModel> articlesRootViewModelProvider,
      Provider<ArticlesRouter> routerProvider) {
    return new ArticleFragment_MembersInjector(articlesRootViewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // The view model is set before the router. Neither setter checks for null, so a provider
    // returning null leaves that field null.
    injectArticlesRootViewModel(instance, articlesRootViewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectArticlesRootViewModel(ArticleFragment instance,
      ArticleRootViewModel articlesRootViewModel) {
    // The field must not be private in ArticleFragment for this write from another class to
    // compile; both classes share a package.
    instance.articlesRootViewModel = articlesRootViewModel;
  }

  public static void injectRouter(ArticleFragment instance, ArticlesRouter router) {
    instance.router = router;
  }
}
