/*
 * Supplies a RenreviaPersistentCookieJar directly from the StorageModule, with no other
 * dependencies. get calls the static providesCookieJar, which invokes the module and rejects a
 * null jar.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.utils.RenreviaPersistentCookieJar;

public final class StorageModule_ProvidesCookieJarFactory implements Factory<RenreviaPersistentCookieJar> {
  private final StorageModule module;

  public StorageModule_ProvidesCookieJarFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public RenreviaPersistentCookieJar get() {
    // Each call invokes the module method again; any single shared jar comes from scoping or from
    // the module itself.
    return providesCookieJar(module);
  }

  public static StorageModule_ProvidesCookieJarFactory create(StorageModule module) {
    return new StorageModule_ProvidesCookieJarFactory(module);
  }

  public static RenreviaPersistentCookieJar providesCookieJar(StorageModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesCookieJar(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
