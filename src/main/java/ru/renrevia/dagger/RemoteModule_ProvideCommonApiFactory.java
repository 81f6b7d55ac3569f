/*
 * Supplies a CommonApi to Dagger. get resolves a Retrofit and an OkHttpClient from their
 * providers, then passes both, with the module, to the static provideCommonApi. That method calls
 * the module's own provider method and rejects a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.renrevia.base.commonapi.CommonApi;

public final class RemoteModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final RemoteModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteModule_ProvideCommonApiFactory(RemoteModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommonApi get() {
    // Java evaluates arguments left to right, so the Retrofit is resolved before the OkHttpClient.
    // Both are resolved anew on each get call.
    return provideCommonApi(module, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static RemoteModule_ProvideCommonApiFactory create(RemoteModule module,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new RemoteModule_ProvideCommonApiFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static CommonApi provideCommonApi(RemoteModule instance, Retrofit retrofit,
      OkHttpClient okHttpClient) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null CommonApi from here.
    return Preconditions.checkNotNull(instance.provideCommonApi(retrofit, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
