/*
 * Supplies a PharmacyDao from a RenreviaDatabase. get resolves the database through its provider
 * and hands it to the static providesPharmacyDao. That method calls the module and refuses a null
 * DAO.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.order.delivery.data.db.PharmacyDao;

public final class StorageModule_ProvidesPharmacyDaoFactory implements Factory<PharmacyDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  /**
   * Keeps the provider unresolved so that creating the factory does not touch the database.
   */
  public StorageModule_ProvidesPharmacyDaoFactory(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PharmacyDao get() {
    // The database is resolved on every get call; whether calls share one database depends on the
    // provider's scoping.
    return providesPharmacyDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesPharmacyDaoFactory create(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesPharmacyDaoFactory(module, databaseProvider);
  }

  public static PharmacyDao providesPharmacyDao(StorageModule instance, RenreviaDatabase database) {
    // A null DAO from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPharmacyDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
