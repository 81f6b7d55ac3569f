/*
 * Supplies a BranchDAO taken from a RenreviaDatabase. get resolves the database from its provider
 * and passes it to the static providesBranchDao. That method asks the module for the DAO and
 * throws if the result is null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.branch.data.BranchDAO;

public final class StorageModule_ProvidesBranchDaoFactory implements Factory<BranchDAO> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesBranchDaoFactory(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BranchDAO get() {
    // The database is resolved on each get call, so whether all DAOs share one database depends on
    // that provider's scoping.
    return providesBranchDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesBranchDaoFactory create(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesBranchDaoFactory(module, databaseProvider);
  }

  public static BranchDAO providesBranchDao(StorageModule instance, RenreviaDatabase database) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesBranchDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
