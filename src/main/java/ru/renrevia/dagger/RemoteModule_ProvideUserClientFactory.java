/*
 * Supplies UserClient objects from an ApiFactory resolved through a provider, delegating to
 * RemoteModule.provideUserClient and rejecting null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.UserClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final RemoteModule module;

  /**
   * Deferred: read only inside get(), never in the constructor.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideUserClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UserClient get() {
    // Repeats both the lookup and the module call on every invocation.
    return provideUserClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideUserClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideUserClientFactory(module, apiFactoryProvider);
  }

  public static UserClient provideUserClient(RemoteModule instance, ApiFactory apiFactory) {
    // Throws NullPointerException with this message when provideUserClient returns null; otherwise
    // returns its result.
    return Preconditions.checkNotNull(instance.provideUserClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
