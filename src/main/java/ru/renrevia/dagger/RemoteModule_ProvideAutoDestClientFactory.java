/*
 * Yields an AutoDestClient by feeding an ApiFactory from its provider into
 * RemoteModule.provideAutoDestClient; a null from the module is rejected with a
 * NullPointerException.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.AutoDestClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideAutoDestClientFactory implements Factory<AutoDestClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideAutoDestClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AutoDestClient get() {
    // The ApiFactory is resolved on each call, not held.
    return provideAutoDestClient(module, apiFactoryProvider.get());
  }

  /**
   * Has the same effect as calling the constructor.
   */
  public static RemoteModule_ProvideAutoDestClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideAutoDestClientFactory(module, apiFactoryProvider);
  }

  /**
   * Can be called directly with a resolved ApiFactory, bypassing the provider; the non-null check
   * still applies.
   */
  public static AutoDestClient provideAutoDestClient(RemoteModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNull(instance.provideAutoDestClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
