/*
 * Builds an ArticlesInteractor from an ActionRepository and an ArticlesRepository through
 * ActionListModule.provideArticlesInteractor. get() resolves the action repository first and the
 * articles repository second, then makes one module call. The static method does the same with
 * values already at hand and rejects a null result.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesInteractor;
import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.screen.action.domain.repository.ActionRepository;

public final class ActionListModule_ProvideArticlesInteractorFactory implements Factory<ArticlesInteractor> {
  private final ActionListModule module;

  private final Provider<ActionRepository> actionRepositoryProvider;

  private final Provider<ArticlesRepository> articlesRepositoryProvider;

  /**
   * Both providers stay unresolved until get(), so neither repository is created when the factory
   * is built.
   */
  public ActionListModule_ProvideArticlesInteractorFactory(ActionListModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    this.module = module;
    this.actionRepositoryProvider = actionRepositoryProvider;
    this.articlesRepositoryProvider = articlesRepositoryProvider;
  }

  @Override
  public ArticlesInteractor get() {
    // No caching here: every call fetches both repositories again and asks the module again.
    return provideArticlesInteractor(module, actionRepositoryProvider.get(), articlesRepositoryProvider.get());
  }

  public static ActionListModule_ProvideArticlesInteractorFactory create(ActionListModule module,
      Provider<ActionRepository> actionRepositoryProvider,
      Provider<ArticlesRepository> articlesRepositoryProvider) {
    return new ActionListModule_ProvideArticlesInteractorFactory(module, actionRepositoryProvider, articlesRepositoryProvider);
  }

  /**
   * For callers that already hold both repositories; the result passes the same null check as
   * get().
   */
  public static ArticlesInteractor provideArticlesInteractor(ActionListModule instance,
      ActionRepository actionRepository, ArticlesRepository articlesRepository) {
    return Preconditions.checkNotNull(instance.provideArticlesInteractor(actionRepository, articlesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
