/*
 * Supplies the ProfileDAO to Dagger's object graph from the storage module's providesProfileDao,
 * given the RenreviaDatabase. get() resolves the database from its provider on each call and
 * delegates to the static helper. The repository factories for the profile and the user take this
 * DAO through a provider.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.profile.db.ProfileDAO;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesProfileDaoFactory implements Factory<ProfileDAO> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesProfileDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDAO get() {
    return providesProfileDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesProfileDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesProfileDaoFactory(module, databaseProvider);
  }

  public static ProfileDAO providesProfileDao(StorageModule instance, RenreviaDatabase database) {
    // A null result from the module throws NullPointerException with this message before any
    // repository receives it.
    return Preconditions.checkNotNull(instance.providesProfileDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
