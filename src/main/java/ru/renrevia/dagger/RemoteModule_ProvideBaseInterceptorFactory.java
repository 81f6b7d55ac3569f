/*
 * Builds a BaseInterceptor by calling RemoteModule.provideBaseInterceptor with a shared-preference
 * manager and a resource manager, each taken from its own provider. The OkHttp factory in this
 * package draws its BaseInterceptor from a provider of this type, so this factory sits upstream of
 * the HTTP client.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.ResourceManager;
import ru.renrevia.base.commonapi.interceptors.BaseInterceptor;
import ru.renrevia.base.data.ISharedPreferenceManager;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideBaseInterceptorFactory implements Factory<BaseInterceptor> {
  private final RemoteModule module;

  private final Provider<ISharedPreferenceManager> managerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public RemoteModule_ProvideBaseInterceptorFactory(RemoteModule module, Provider<ISharedPreferenceManager> managerProvider, Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public BaseInterceptor get() {
    // The manager is resolved before the resource manager because arguments are evaluated left to
    // right; neither is kept between calls.
    return provideBaseInterceptor(module, managerProvider.get(), resourceManagerProvider.get());
  }

  public static RemoteModule_ProvideBaseInterceptorFactory create(RemoteModule module, Provider<ISharedPreferenceManager> managerProvider, Provider<ResourceManager> resourceManagerProvider) {
    return new RemoteModule_ProvideBaseInterceptorFactory(module, managerProvider, resourceManagerProvider);
  }

  public static BaseInterceptor provideBaseInterceptor(RemoteModule instance, ISharedPreferenceManager manager, ResourceManager resourceManager) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBaseInterceptor(manager, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
