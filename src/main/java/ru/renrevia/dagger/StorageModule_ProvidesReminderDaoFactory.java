/*
 * Produces a ReminderDao from the RenreviaDatabase for Dagger's object graph via the storage
 * module's providesReminderDao. The factory holds the module and a database provider. Each get()
 * resolves the database and passes it to the static helper, and ReminderRepository's factory takes
 * the DAO through a provider.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.reminder.data.db.ReminderDao;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesReminderDaoFactory implements Factory<ReminderDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesReminderDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ReminderDao get() {
    return providesReminderDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesReminderDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesReminderDaoFactory(module, databaseProvider);
  }

  public static ReminderDao providesReminderDao(StorageModule instance, RenreviaDatabase database) {
    // If the module returns null, NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(instance.providesReminderDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
