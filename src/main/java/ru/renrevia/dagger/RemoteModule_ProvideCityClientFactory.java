/*
 * Yields CityClient instances from an ApiFactory taken from a provider, delegating to
 * RemoteModule.provideCityClient and rejecting a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.CityClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideCityClientFactory implements Factory<CityClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideCityClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CityClient get() {
    // Resolves the ApiFactory per call and stores nothing, so repeated calls repeat the module
    // call.
    return provideCityClient(module, apiFactoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static RemoteModule_ProvideCityClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideCityClientFactory(module, apiFactoryProvider);
  }

  public static CityClient provideCityClient(RemoteModule instance, ApiFactory apiFactory) {
    // A null client throws NullPointerException with the message shown instead of being returned.
    return Preconditions.checkNotNull(instance.provideCityClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
