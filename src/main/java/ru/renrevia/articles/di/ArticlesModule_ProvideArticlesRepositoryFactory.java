/*
 * Plugs ArticlesModule's repository method into Dagger's Factory interface. The module and a
 * provider are stored up front, and get fetches a CommonRepositoryHelper at call time and passes
 * it to the static helper, which calls the module and rejects a null result.
 */
package ru.renrevia.articles.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.articles.domain.ArticlesRepository;
import ru.renrevia.base.commonapi.CommonRepositoryHelper;

public final class ArticlesModule_ProvideArticlesRepositoryFactory implements Factory<ArticlesRepository> {
  private final ArticlesModule module;
  private final Provider<CommonRepositoryHelper> commonRepositoryHelperProvider;

  public ArticlesModule_ProvideArticlesRepositoryFactory(ArticlesModule module, Provider<CommonRepositoryHelper> commonRepositoryHelperProvider) {
    this.module = module;
    this.commonRepositoryHelperProvider = commonRepositoryHelperProvider;
  }

  @Override
  public ArticlesRepository get() {
    // No caching here: every get fetches a helper and calls the module again.
    return provideArticlesRepository(module, commonRepositoryHelperProvider.get());
  }

  public static ArticlesModule_ProvideArticlesRepositoryFactory create(ArticlesModule module, Provider<CommonRepositoryHelper> commonRepositoryHelperProvider) {
    return new ArticlesModule_ProvideArticlesRepositoryFactory(module, commonRepositoryHelperProvider);
  }

  public static ArticlesRepository provideArticlesRepository(ArticlesModule instance, CommonRepositoryHelper commonRepositoryHelper) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideArticlesRepository(commonRepositoryHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
