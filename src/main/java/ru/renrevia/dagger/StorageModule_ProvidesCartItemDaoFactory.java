/*
 * Supplies a CartItemDao to Dagger's object graph from the storage module's providesCartItemDao,
 * given the RenreviaDatabase. The factory stores only the module and a database provider. Each
 * get() resolves the database and delegates to the static helper.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.cart.data.db.CartItemDao;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesCartItemDaoFactory implements Factory<CartItemDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesCartItemDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CartItemDao get() {
    return providesCartItemDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesCartItemDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesCartItemDaoFactory(module, databaseProvider);
  }

  public static CartItemDao providesCartItemDao(StorageModule instance, RenreviaDatabase database) {
    // The module's DAO is checked for null here. A null result becomes NullPointerException with
    // this message, so consumers never get a null DAO.
    return Preconditions.checkNotNull(instance.providesCartItemDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
