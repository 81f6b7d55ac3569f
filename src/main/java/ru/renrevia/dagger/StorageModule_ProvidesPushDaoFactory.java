/*
 * Obtains a PushDAO for Dagger's object graph by handing the RenreviaDatabase to the storage
 * module's providesPushDao. get() fetches the database from its provider on every call. It goes
 * through the static helper, which can also be called directly with a module and a database.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.profilepushhistory.db.PushDAO;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesPushDaoFactory implements Factory<PushDAO> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesPushDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PushDAO get() {
    return providesPushDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesPushDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesPushDaoFactory(module, databaseProvider);
  }

  public static PushDAO providesPushDao(StorageModule instance, RenreviaDatabase database) {
    // The null check turns a null DAO from the module into an immediate NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.providesPushDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
