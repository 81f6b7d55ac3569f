/*
 * Supplies an ArticlesRepository that ActionListModule.provideArticlesRepository builds from a
 * CommonRepositoryHelper. get fetches the helper from the stored provider and passes it through
 * the static provideArticlesRepository, which throws NullPointerException if the module returns
 * null.
 */
package ru.renrevia.screen.action.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.base.commonapi.CommonRepositoryHelper;

public final class ActionListModule_ProvideArticlesRepositoryFactory implements Factory<ArticlesRepository> {
  private final ActionListModule module;

  private final Provider<CommonRepositoryHelper> repositoryHelperProvider;

  public ActionListModule_ProvideArticlesRepositoryFactory(ActionListModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    this.module = module;
    this.repositoryHelperProvider = repositoryHelperProvider;
  }

  @Override
  public ArticlesRepository get() {
    // The helper is fetched on every call, and this class caches neither it nor the repository, so
    // any reuse depends on the provider.
    return provideArticlesRepository(module, repositoryHelperProvider.get());
  }

  public static ActionListModule_ProvideArticlesRepositoryFactory create(ActionListModule module,
      Provider<CommonRepositoryHelper> repositoryHelperProvider) {
    return new ActionListModule_ProvideArticlesRepositoryFactory(module, repositoryHelperProvider);
  }

  public static ArticlesRepository provideArticlesRepository(ActionListModule instance,
      CommonRepositoryHelper repositoryHelper) {
    // A null from the module surfaces here as an exception rather than reaching callers.
    return Preconditions.checkNotNull(instance.provideArticlesRepository(repositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
