/*
 * Obtains a BrandDAO for Dagger's object graph by handing the RenreviaDatabase to the storage
 * module's providesBrandDao. get() resolves the database from its provider on every call and goes
 * through the static helper, which can also be used without a factory instance.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.brandlist.data.db.BrandDAO;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesBrandDaoFactory implements Factory<BrandDAO> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesBrandDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BrandDAO get() {
    return providesBrandDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesBrandDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesBrandDaoFactory(module, databaseProvider);
  }

  public static BrandDAO providesBrandDao(StorageModule instance, RenreviaDatabase database) {
    // A null BrandDAO from the module stops here with NullPointerException instead of reaching the
    // code that injected it.
    return Preconditions.checkNotNull(instance.providesBrandDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
