/*
 * Supplies an ApiFactory built from a Retrofit and an OkHttpClient taken from two providers,
 * failing fast if the module returns null. The client factories below all draw their ApiFactory
 * through a provider of this type.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.renrevia.base.commonapi.factory.ApiFactory;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteModule_ProvideApiFactoryFactory(RemoteModule module, Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiFactory get() {
    // Java evaluates arguments left to right, so Retrofit is resolved before OkHttpClient. Nothing
    // is cached here, so each call runs the module method again.
    return provideApiFactory(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteModule_ProvideApiFactoryFactory create(RemoteModule module, Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteModule_ProvideApiFactoryFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static ApiFactory provideApiFactory(RemoteModule instance, Retrofit retrofit, OkHttpClient okHttpClient) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApiFactory(retrofit, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
