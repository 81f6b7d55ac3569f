/*
 * Supplies the ISharedPreferenceManager to Dagger's object graph from the storage module, with no
 * other dependencies. get() calls the static providesSharedPreferenceManager on every request, and
 * the repository factories for search, profile colour and user receive the result through
 * providers.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.base.data.ISharedPreferenceManager;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesSharedPreferenceManagerFactory implements Factory<ISharedPreferenceManager> {
  private final StorageModule module;

  public StorageModule_ProvidesSharedPreferenceManagerFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public ISharedPreferenceManager get() {
    return providesSharedPreferenceManager(module);
  }

  public static StorageModule_ProvidesSharedPreferenceManagerFactory create(StorageModule module) {
    return new StorageModule_ProvidesSharedPreferenceManagerFactory(module);
  }

  public static ISharedPreferenceManager providesSharedPreferenceManager(StorageModule instance) {
    // A null manager from the module is rejected here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesSharedPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
