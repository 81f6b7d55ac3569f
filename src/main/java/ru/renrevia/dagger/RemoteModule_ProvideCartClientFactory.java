/*
 * Turns an ApiFactory, resolved from a provider at call time, into a CartClient through
 * RemoteModule.provideCartClient, throwing if the module yields null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.CartClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideCartClientFactory implements Factory<CartClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideCartClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public CartClient get() {
    // There is no caching here: two calls run provideCartClient twice, and whether they return the
    // same object depends on the module.
    return provideCartClient(module, apiFactoryProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static RemoteModule_ProvideCartClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideCartClientFactory(module, apiFactoryProvider);
  }

  public static CartClient provideCartClient(RemoteModule instance, ApiFactory apiFactory) {
    // checkNotNull returns the client unchanged when it is non-null.
    return Preconditions.checkNotNull(instance.provideCartClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
