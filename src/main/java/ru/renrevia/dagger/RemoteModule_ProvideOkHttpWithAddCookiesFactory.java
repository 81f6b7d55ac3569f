/*
 * Supplies the OkHttpClient built by the module's provideOkHttpWithAddCookies. get resolves a
 * Context and a RenreviaPersistentCookieJar from their providers and forwards them, with the
 * module, to the static helper. The helper calls the module and fails fast on a null client.
 */
package ru.renrevia.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.renrevia.utils.RenreviaPersistentCookieJar;

public final class RemoteModule_ProvideOkHttpWithAddCookiesFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved on each get call, so successive clients share one cookie jar only if this provider
   * returns the same instance.
   */
  private final Provider<RenreviaPersistentCookieJar> cookieJarProvider;

  public RemoteModule_ProvideOkHttpWithAddCookiesFactory(RemoteModule module,
      Provider<Context> contextProvider, Provider<RenreviaPersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is resolved before the cookie jar, following left-to-right argument order.
    return provideOkHttpWithAddCookies(module, contextProvider.get(), cookieJarProvider.get());
  }

  public static RemoteModule_ProvideOkHttpWithAddCookiesFactory create(RemoteModule module,
      Provider<Context> contextProvider, Provider<RenreviaPersistentCookieJar> cookieJarProvider) {
    return new RemoteModule_ProvideOkHttpWithAddCookiesFactory(module, contextProvider, cookieJarProvider);
  }

  public static OkHttpClient provideOkHttpWithAddCookies(RemoteModule instance, Context context,
      RenreviaPersistentCookieJar persistentCookieJar) {
    // A null client from the module throws NullPointerException here rather than reaching code
    // that would make requests with it.
    return Preconditions.checkNotNull(instance.provideOkHttpWithAddCookies(context, persistentCookieJar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
