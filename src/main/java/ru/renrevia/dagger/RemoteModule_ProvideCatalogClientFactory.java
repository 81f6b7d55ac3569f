/*
 * Provides CatalogClient instances by resolving an ApiFactory from its provider on each request
 * and delegating to RemoteModule.provideCatalogClient, converting a null result into a
 * NullPointerException.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.CatalogClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideCatalogClientFactory implements Factory<CatalogClient> {
  private final RemoteModule module;

  /**
   * Kept as a provider, so the ApiFactory chain behind it (Retrofit and OkHttpClient) is reached
   * only when get() runs.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideCatalogClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CatalogClient get() {
    return provideCatalogClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideCatalogClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideCatalogClientFactory(module, apiFactoryProvider);
  }

  /**
   * Usable directly with an existing ApiFactory; the same null check applies.
   */
  public static CatalogClient provideCatalogClient(RemoteModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNull(instance.provideCatalogClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
