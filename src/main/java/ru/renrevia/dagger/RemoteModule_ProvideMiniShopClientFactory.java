/*
 * Produces MiniShopClient instances by passing an ApiFactory, fetched from its provider when
 * requested, to RemoteModule.provideMiniShopClient, rejecting a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.MiniShopClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideMiniShopClientFactory implements Factory<MiniShopClient> {
  private final RemoteModule module;

  /**
   * A deferred dependency: nothing is resolved until get() runs.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideMiniShopClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public MiniShopClient get() {
    // The resolution and the module call repeat on every invocation; no instance is cached here.
    return provideMiniShopClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideMiniShopClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideMiniShopClientFactory(module, apiFactoryProvider);
  }

  public static MiniShopClient provideMiniShopClient(RemoteModule instance, ApiFactory apiFactory) {
    // Callable without a factory instance when an ApiFactory is already available; a null return
    // triggers NullPointerException.
    return Preconditions.checkNotNull(instance.provideMiniShopClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
