/*
 * Supplies FeedbackClient instances by resolving an ApiFactory through its provider and handing it
 * to RemoteModule.provideFeedbackClient, raising an error if the module returns null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.FeedbackClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideFeedbackClientFactory implements Factory<FeedbackClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideFeedbackClientFactory(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public FeedbackClient get() {
    // The provider lookup happens here, on every call, not at construction.
    return provideFeedbackClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideFeedbackClientFactory create(RemoteModule module, Provider<ApiFactory> apiFactoryProvider) {
    // Static counterpart to the constructor, with identical arguments.
    return new RemoteModule_ProvideFeedbackClientFactory(module, apiFactoryProvider);
  }

  public static FeedbackClient provideFeedbackClient(RemoteModule instance, ApiFactory apiFactory) {
    // Throws NullPointerException with this message if the module returns null; otherwise the
    // client passes through unchanged.
    return Preconditions.checkNotNull(instance.provideFeedbackClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
