/*
 * Dagger factory that builds an ArticlesInteractor from an action repository and an articles
 * repository. get() resolves both providers and passes the results to the module's provider
 * method. The static helper rejects a null result.
 */
package ru.renrevia.articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.screen.action.domain.repository.ActionRepository;

public final class ArticlesModule_ProvideArticlesInteractorFactory implements Factory<ArticlesInteractor> {
  private final ArticlesModule module;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  public ArticlesModule_ProvideArticlesInteractorFactory(ArticlesModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.actionRepositoryProvider = actionRepositoryProvider;
    // The providers are kept unresolved so the repositories are obtained only when get() runs.
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticlesInteractor get() {
    // The action repository provider is queried before the articles repository provider, matching
    // the argument order of the module method.
    return provideArticlesInteractor(module, actionRepositoryProvider.get(), articlesRepositoryProvider.get());
  }

  public static ArticlesModule_ProvideArticlesInteractorFactory create(ArticlesModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new ArticlesModule_ProvideArticlesInteractorFactory(module, actionRepositoryProvider, articlesRepositoryProvider);
  }

  public static ArticlesInteractor provideArticlesInteractor(ArticlesModule instance,
      ActionRepository actionRepository, ArticlesRepository articlesRepository) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideArticlesInteractor(actionRepository, articlesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
