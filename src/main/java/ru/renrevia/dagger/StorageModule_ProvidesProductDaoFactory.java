/*
 * Supplies a ProductsDao from a RenreviaDatabase. get resolves the database from its provider and
 * passes it to the static providesProductDao. That method asks the module for the DAO and rejects
 * null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.products.data.db.ProductsDao;

public final class StorageModule_ProvidesProductDaoFactory implements Factory<ProductsDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  /**
   * Only stores the module and provider; resolution is deferred to get.
   */
  public StorageModule_ProvidesProductDaoFactory(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductsDao get() {
    // Each call resolves the database anew, so instance sharing depends on that provider's
    // scoping.
    return providesProductDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesProductDaoFactory create(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesProductDaoFactory(module, databaseProvider);
  }

  public static ProductsDao providesProductDao(StorageModule instance, RenreviaDatabase database) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesProductDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
