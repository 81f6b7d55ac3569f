/*
 * Builds FavoriteClient objects: get() resolves an ApiFactory, RemoteModule.provideFavoriteClient
 * turns it into a client, and checkNotNull stops a null from escaping.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.FavoriteClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideFavoriteClientFactory implements Factory<FavoriteClient> {
  private final RemoteModule module;

  /**
   * Not resolved in the constructor; only get() reads from it.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideFavoriteClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public FavoriteClient get() {
    // Each call re-resolves the ApiFactory and re-invokes the module; this class holds no instance
    // between calls.
    return provideFavoriteClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideFavoriteClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideFavoriteClientFactory(module, apiFactoryProvider);
  }

  public static FavoriteClient provideFavoriteClient(RemoteModule instance, ApiFactory apiFactory) {
    // Static form that takes an already resolved ApiFactory; throws NullPointerException on a null
    // return.
    return Preconditions.checkNotNull(instance.provideFavoriteClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
