/*
 * Supplies a FavoritesRepository by taking a preference manager from smProvider and an API client
 * from apiProvider and passing both to RepositoryModule.provideFavoritesRepository. get gathers
 * the pair and defers to the static method, which performs the module call and the null check.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final RepositoryModule module;

  /**
   * Source of the preference manager, the module method's first argument.
   */
  private final Provider<ISharedPreferenceManager> smProvider;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideFavoritesRepositoryFactory(RepositoryModule module, Provider<ISharedPreferenceManager> smProvider, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.smProvider = smProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FavoritesRepository get() {
    // The preference manager is fetched before the client, so a failing smProvider means
    // apiProvider is never asked. Both lookups repeat on every call.
    return provideFavoritesRepository(module, smProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvideFavoritesRepositoryFactory create(RepositoryModule module, Provider<ISharedPreferenceManager> smProvider, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideFavoritesRepositoryFactory(module, smProvider, apiProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(RepositoryModule instance, ISharedPreferenceManager sm, RenreviaRuApiClient api) {
    // A null result raises NullPointerException instead of being returned.
    return Preconditions.checkNotNull(instance.provideFavoritesRepository(sm, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
