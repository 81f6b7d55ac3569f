/*
 * Hands out ArticleClient instances by resolving an ApiFactory from its provider and passing it to
 * RemoteModule.provideArticleClient, turning a null result into an error.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.ArticleClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideArticleClientFactory implements Factory<ArticleClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideArticleClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ArticleClient get() {
    // The ApiFactory is fetched on every call rather than stored, so any reuse depends on how that
    // provider is bound.
    return provideArticleClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideArticleClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideArticleClientFactory(module, apiFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold an ApiFactory and have no factory instance; a
   * null return throws NullPointerException.
   */
  public static ArticleClient provideArticleClient(RemoteModule instance, ApiFactory apiFactory) {
    return Preconditions.checkNotNull(instance.provideArticleClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
