/*
 * Dagger factory that builds an AllArticlesRootViewModel. It takes an ArticlesInteractor from its
 * provider and passes it to the module's provider method. get() resolves the dependency on every
 * call, and the static helper rejects a null result.
 */
package ru.renrevia.articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.presentation.viewmodel.AllArticlesRootViewModel;

public final class ArticlesModule_ProvideAllArticlesRootViewModelFactory implements Factory<AllArticlesRootViewModel> {
  private final ArticlesModule module;

  private final Provider<ArticlesInteractor> articlesInteractorProvider;

  public ArticlesModule_ProvideAllArticlesRootViewModelFactory(
      ArticlesModule module, Provider<ArticlesInteractor> articlesInteractorProvider) {
    this.module = module;
    // The provider is stored unresolved, so the interactor is obtained only when get() runs.
    this.articlesInteractorProvider = articlesInteractorProvider;
  }

  @Override
  public AllArticlesRootViewModel get() {
    // The provider is queried on every call; whether that gives a new interactor depends on how
    // the provider is scoped.
    return provideAllArticlesRootViewModel(module, articlesInteractorProvider.get());
  }

  public static ArticlesModule_ProvideAllArticlesRootViewModelFactory create(
      ArticlesModule module, Provider<ArticlesInteractor> articlesInteractorProvider) {
    // Lets generated component code build the factory without calling the constructor directly.
    return new ArticlesModule_ProvideAllArticlesRootViewModelFactory(module, articlesInteractorProvider);
  }

  public static AllArticlesRootViewModel provideAllArticlesRootViewModel(
      ArticlesModule instance, ArticlesInteractor articlesInteractor) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null.
    return Preconditions.checkNotNull(instance.provideAllArticlesRootViewModel(articlesInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
