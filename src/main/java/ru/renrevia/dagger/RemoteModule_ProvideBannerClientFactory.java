/*
 * Creates BannerClient instances: each get() resolves an ApiFactory, passes it to
 * RemoteModule.provideBannerClient and checks that the result is not null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.BannerClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideBannerClientFactory implements Factory<BannerClient> {
  private final RemoteModule module;

  /**
   * Held as a provider rather than an ApiFactory, so resolution waits until get() is called.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideBannerClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public BannerClient get() {
    return provideBannerClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideBannerClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideBannerClientFactory(module, apiFactoryProvider);
  }

  public static BannerClient provideBannerClient(RemoteModule instance, ApiFactory apiFactory) {
    // A null from the module raises NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(instance.provideBannerClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
