/*
 * Yields SearchClient instances by resolving an ApiFactory from its provider and handing it to
 * RemoteModule.provideSearchClient, failing on a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.SearchClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideSearchClientFactory implements Factory<SearchClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideSearchClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SearchClient get() {
    // The ApiFactory is looked up on each call; this class stores no client.
    return provideSearchClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideSearchClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Has the same effect as the constructor.
    return new RemoteModule_ProvideSearchClientFactory(module, apiFactoryProvider);
  }

  public static SearchClient provideSearchClient(RemoteModule instance, ApiFactory apiFactory) {
    // Static form for callers already holding an ApiFactory; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
