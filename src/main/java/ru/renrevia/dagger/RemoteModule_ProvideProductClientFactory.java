/*
 * Creates ProductClient instances: each get() resolves an ApiFactory,
 * RemoteModule.provideProductClient builds the client from it, and a null result is turned into a
 * NullPointerException.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.ProductClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideProductClientFactory implements Factory<ProductClient> {
  private final RemoteModule module;

  /**
   * Held as a provider, so the ApiFactory and everything behind it is resolved only when get() is
   * called.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideProductClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ProductClient get() {
    return provideProductClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideProductClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideProductClientFactory(module, apiFactoryProvider);
  }

  public static ProductClient provideProductClient(RemoteModule instance, ApiFactory apiFactory) {
    // Also callable directly with an ApiFactory in hand, bypassing the provider; the same null
    // check applies.
    return Preconditions.checkNotNull(instance.provideProductClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
