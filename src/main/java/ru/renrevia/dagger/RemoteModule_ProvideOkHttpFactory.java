/*
 * Builds the OkHttpClient via RemoteModule.provideOkHttp from a BaseInterceptor and a
 * UserRegionInterceptor, each taken from its own provider. It sits in the middle of the chain
 * shown here: the BaseInterceptor factory feeds it, and the ApiFactory factory takes its
 * OkHttpClient through a provider of this type.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.renrevia.base.commonapi.interceptors.BaseInterceptor;
import ru.renrevia.base.commonapi.interceptors.UserRegionInterceptor;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  private final Provider<BaseInterceptor> baseInterceptorProvider;

  private final Provider<UserRegionInterceptor> userRegionInterceptorProvider;

  public RemoteModule_ProvideOkHttpFactory(RemoteModule module, Provider<BaseInterceptor> baseInterceptorProvider, Provider<UserRegionInterceptor> userRegionInterceptorProvider) {
    this.module = module;
    this.baseInterceptorProvider = baseInterceptorProvider;
    this.userRegionInterceptorProvider = userRegionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The base interceptor is resolved before the region interceptor because arguments are
    // evaluated left to right; this class keeps no client between calls.
    return provideOkHttp(module, baseInterceptorProvider.get(), userRegionInterceptorProvider.get());
  }

  public static RemoteModule_ProvideOkHttpFactory create(RemoteModule module, Provider<BaseInterceptor> baseInterceptorProvider, Provider<UserRegionInterceptor> userRegionInterceptorProvider) {
    return new RemoteModule_ProvideOkHttpFactory(module, baseInterceptorProvider, userRegionInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(RemoteModule instance, BaseInterceptor baseInterceptor, UserRegionInterceptor userRegionInterceptor) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttp(baseInterceptor, userRegionInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
