/*
 * Supplies an AnnouncementClient: get() resolves an ApiFactory from its provider and passes it,
 * with the stored RemoteModule, to the static provideAnnouncementClient, which calls the module
 * method. Nothing is cached, so each get() asks for an ApiFactory and runs the module method
 * again.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.AnnouncementClient;
import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideAnnouncementClientFactory implements Factory<AnnouncementClient> {
  private final RemoteModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public RemoteModule_ProvideAnnouncementClientFactory(RemoteModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AnnouncementClient get() {
    return provideAnnouncementClient(module, apiFactoryProvider.get());
  }

  public static RemoteModule_ProvideAnnouncementClientFactory create(RemoteModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new RemoteModule_ProvideAnnouncementClientFactory(module, apiFactoryProvider);
  }

  public static AnnouncementClient provideAnnouncementClient(RemoteModule instance,
      ApiFactory apiFactory) {
    // A null client from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnnouncementClient(apiFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
