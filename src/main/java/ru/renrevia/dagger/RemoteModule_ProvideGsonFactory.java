/*
 * Supplies the Gson instance from RemoteModule.provideGson, which takes no inputs; the Retrofit
 * factory in this package consumes it through a Gson provider.
 */
package ru.renrevia.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class RemoteModule_ProvideGsonFactory implements Factory<Gson> {
  private final RemoteModule module;

  public RemoteModule_ProvideGsonFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RemoteModule_ProvideGsonFactory create(RemoteModule module) {
    return new RemoteModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RemoteModule instance) {
    // Each call re-invokes the module; a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
