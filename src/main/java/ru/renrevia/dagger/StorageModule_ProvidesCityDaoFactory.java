/*
 * Produces a CityDAO from the RenreviaDatabase for Dagger's object graph through the storage
 * module's providesCityDao. get() pulls the database from the stored provider on each call and
 * routes it through the static helper.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.city.data.CityDAO;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesCityDaoFactory implements Factory<CityDAO> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesCityDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CityDAO get() {
    return providesCityDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesCityDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesCityDaoFactory(module, databaseProvider);
  }

  public static CityDAO providesCityDao(StorageModule instance, RenreviaDatabase database) {
    // If the module returns null, this helper throws NullPointerException with this message rather
    // than passing the null on.
    return Preconditions.checkNotNull(instance.providesCityDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
