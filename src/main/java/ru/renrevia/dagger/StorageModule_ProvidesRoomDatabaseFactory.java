/*
 * Supplies the RenreviaDatabase to Dagger's object graph from the storage module, with no inputs.
 * get() calls the static providesRoomDatabase, which asks the module and throws
 * NullPointerException on null. The DAO factories take the database through a
 * Provider<RenreviaDatabase>.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.base.db.RenreviaDatabase;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesRoomDatabaseFactory implements Factory<RenreviaDatabase> {
  private final StorageModule module;

  public StorageModule_ProvidesRoomDatabaseFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public RenreviaDatabase get() {
    return providesRoomDatabase(module);
  }

  public static StorageModule_ProvidesRoomDatabaseFactory create(StorageModule module) {
    return new StorageModule_ProvidesRoomDatabaseFactory(module);
  }

  public static RenreviaDatabase providesRoomDatabase(StorageModule instance) {
    // Each call reaches the module again, because this factory holds no database of its own.
    return Preconditions.checkNotNull(instance.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
