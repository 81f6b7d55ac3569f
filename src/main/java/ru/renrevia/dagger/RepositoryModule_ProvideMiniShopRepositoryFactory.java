/*
 * Produces a MiniShopRepository by passing the API client from apiProvider to
 * RepositoryModule.provideMiniShopRepository. get only fetches the client and hands it to the
 * static method, which makes the module call and checks the result for null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideMiniShopRepositoryFactory implements Factory<MiniShopRepository> {
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiProvider;

  public RepositoryModule_ProvideMiniShopRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public MiniShopRepository get() {
    // A new lookup and a new module call happen on each get; no result is held.
    return provideMiniShopRepository(module, apiProvider.get());
  }

  public static RepositoryModule_ProvideMiniShopRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiProvider) {
    return new RepositoryModule_ProvideMiniShopRepositoryFactory(module, apiProvider);
  }

  public static MiniShopRepository provideMiniShopRepository(RepositoryModule instance, RenreviaRuApiClient api) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMiniShopRepository(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
