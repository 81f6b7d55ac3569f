/*
 * Supplies BrandClient objects by passing an ApiFactory obtained from its provider to
 * RemoteModule.provideBrandClient, rejecting null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.BrandClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideBrandClientFactory implements Factory<BrandClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  /**
   * Stores references only; the ApiFactory is not touched until get() runs.
   */
  public RemoteModule_ProvideBrandClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public BrandClient get() {
    // Each invocation resolves the ApiFactory again and calls the module again; this class keeps
    // no instance.
    return provideBrandClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideBrandClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideBrandClientFactory(module, apiFactoryProvider);
  }

  public static BrandClient provideBrandClient(RemoteModule instance, ApiFactory apiFactory) {
    // Static path for callers that already hold an ApiFactory; throws NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNull(instance.provideBrandClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
