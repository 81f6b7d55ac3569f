/*
 * Supplies OrderClient objects by resolving an ApiFactory from its provider and passing it to
 * RemoteModule.provideOrderClient, throwing if the module returns null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.OrderClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideOrderClientFactory implements Factory<OrderClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  /**
   * Only stores both references; no dependency is resolved at construction.
   */
  public RemoteModule_ProvideOrderClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public OrderClient get() {
    // Each call looks up the ApiFactory again and calls the module again.
    return provideOrderClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideOrderClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideOrderClientFactory(module, apiFactoryProvider);
  }

  public static OrderClient provideOrderClient(RemoteModule instance, ApiFactory apiFactory) {
    // Static route for an already resolved ApiFactory; the non-null check still runs.
    return Preconditions.checkNotNull(instance.provideOrderClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
