/*
 * Supplies a CategoryListRepository by giving the API client from apiProvider to
 * RepositoryModule.provideCategoryListRepository. The factory keeps just the module and one
 * provider, and get delegates to the static method, which makes the call and refuses a null
 * result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.categorylist.domain.CategoryListRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideCategoryListRepositoryFactory implements Factory<CategoryListRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideCategoryListRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public CategoryListRepository get() {
    // The client is looked up and the module invoked on every call; no result is retained here.
    return provideCategoryListRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideCategoryListRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideCategoryListRepositoryFactory(module, apiProvider);
  }

  public static CategoryListRepository provideCategoryListRepository(RepositoryModule instance, RenreviaRuApiClient api) {
    // Any null the module returns is converted into a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCategoryListRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
