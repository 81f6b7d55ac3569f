/*
 * Builds a SearchRepository from a shared-preferences manager and an API client for Dagger's
 * object graph. Both come from providers stored at construction and are resolved afresh in every
 * get(), preferences first, then the client. The static provideSearchRepository passes them to the
 * module and throws NullPointerException if the module returns null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.search.domain.SearchRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final RepositoryModule module;

  private final Provider<ISharedPreferenceManager> smProvider;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module, Provider<ISharedPreferenceManager> smProvider, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.smProvider = smProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    // The order here must match provideSearchRepository(sm, api). The two providers have different
    // types, so mixing them up would fail to compile.
    return provideSearchRepository(module, smProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module, Provider<ISharedPreferenceManager> smProvider, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, smProvider, apiProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance, ISharedPreferenceManager sm, RenreviaRuApiClient api) {
    return Preconditions.checkNotNull(instance.provideSearchRepository(sm, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
