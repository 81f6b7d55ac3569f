/*
 * Produces an AuthClient from an ApiFactory pulled from a provider, delegating construction to
 * RemoteModule.provideAuthClient and refusing a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.AuthClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideAuthClientFactory implements Factory<AuthClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  /**
   * Only stores the module and the provider; nothing is resolved until get() is called.
   */
  public RemoteModule_ProvideAuthClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AuthClient get() {
    // Each call asks the provider anew and invokes the module again.
    return provideAuthClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideAuthClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideAuthClientFactory(module, apiFactoryProvider);
  }

  public static AuthClient provideAuthClient(RemoteModule instance, ApiFactory apiFactory) {
    // Throws NullPointerException with the given message if provideAuthClient returns null.
    return Preconditions.checkNotNull(instance.provideAuthClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
