/*
 * Builds the Retrofit instance via RemoteModule.provideRetrofit from a Gson taken from a provider;
 * the ApiFactory factory draws its Retrofit through a provider of this type.
 */
package ru.renrevia.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<Gson> gsonProvider;

  public RemoteModule_ProvideRetrofitFactory(RemoteModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved per call and nothing is cached, so each call runs provideRetrofit again.
    return provideRetrofit(module, gsonProvider.get());
  }

  public static RemoteModule_ProvideRetrofitFactory create(RemoteModule module, Provider<Gson> gsonProvider) {
    return new RemoteModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideRetrofit(RemoteModule instance, Gson gson) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRetrofit(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
