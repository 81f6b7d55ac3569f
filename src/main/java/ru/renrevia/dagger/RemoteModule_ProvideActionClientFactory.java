/*
 * Supplies an ActionClient by resolving an ApiFactory and passing it to
 * RemoteModule.provideActionClient. The constructor and create() only store the module and
 * provider, and get() delegates to the static method that makes the call.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.ActionClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideActionClientFactory implements Factory<ActionClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideActionClientFactory(RemoteModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ActionClient get() {
    // If the ApiFactory provider throws, the module method is never called.
    return provideActionClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideActionClientFactory create(RemoteModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideActionClientFactory(module, apiFactoryProvider);
  }

  public static ActionClient provideActionClient(RemoteModule instance, ApiFactory apiFactory) {
    // A null client from the module raises NullPointerException with this message, so consumers
    // never receive a null ActionClient.
    return Preconditions.checkNotNull(instance.provideActionClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
