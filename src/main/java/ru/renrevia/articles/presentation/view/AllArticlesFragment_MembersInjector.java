/*
 * Fills the two injectable fields of an AllArticlesFragment from a pair of providers. The
 * constructor or create stores the providers. injectMembers then asks each one for a value and
 * hands it to the matching static setter, view model first and router second. The static setters
 * can also be called on their own by code that already holds the values.
 */
package ru.renrevia.articles.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.articles.presentation.router.ArticlesRouter;
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel;

public final class AllArticlesFragment_MembersInjector implements MembersInjector<AllArticlesFragment> {
  private final Provider<AllArticlesRootViewModel> allArticlesRootViewModelProvider;

  private final Provider<ArticlesRouter> routerProvider;

  public AllArticlesFragment_MembersInjector(
      Provider<AllArticlesRootViewModel> allArticlesRootViewModelProvider,
      Provider<ArticlesRouter> routerProvider) {
    this.allArticlesRootViewModelProvider = allArticlesRootViewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AllArticlesFragment> create(
      Provider<AllArticlesRootViewModel> allArticlesRootViewModelProvider,
      Provider<ArticlesRouter> routerProvider) {
    return new AllArticlesFragment_MembersInjector(allArticlesRootViewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(AllArticlesFragment instance) {
    injectAllArticlesRootViewModel(instance, allArticlesRootViewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectAllArticlesRootViewModel(AllArticlesFragment instance,
      AllArticlesRootViewModel allArticlesRootViewModel) {
    // This cross-class write compiles only because the field is not private in
    // AllArticlesFragment, which sits in the same package.
    instance.allArticlesRootViewModel = allArticlesRootViewModel;
  }

  public static void injectRouter(AllArticlesFragment instance, ArticlesRouter router) {
    instance.router = router;
  }
}
