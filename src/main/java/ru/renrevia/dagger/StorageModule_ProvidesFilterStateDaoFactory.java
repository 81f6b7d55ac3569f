/*
 * Gives Dagger's object graph a FilterStateDao by passing the RenreviaDatabase to the storage
 * module's providesFilterStateDao. The factory keeps the module and a database provider. get()
 * resolves the database every time and calls the static helper.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.filter.data.FilterStateDao;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesFilterStateDaoFactory implements Factory<FilterStateDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesFilterStateDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FilterStateDao get() {
    // No DAO is stored between calls, so each get() reaches the module again. Any reuse depends on
    // how this factory is wrapped.
    return providesFilterStateDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesFilterStateDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesFilterStateDaoFactory(module, databaseProvider);
  }

  public static FilterStateDao providesFilterStateDao(StorageModule instance, RenreviaDatabase database) {
    // A null DAO from the module is turned into NullPointerException here.
    return Preconditions.checkNotNull(instance.providesFilterStateDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
