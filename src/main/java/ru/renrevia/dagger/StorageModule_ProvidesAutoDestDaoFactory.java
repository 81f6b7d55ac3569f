/*
 * Obtains an AutoDestDao from the RenreviaDatabase for Dagger's object graph by calling the
 * storage module's providesAutoDestDao. The factory holds the module and a database provider.
 * get() resolves the database on each call and passes it to the static helper, which throws
 * NullPointerException if the module yields null.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.order.delivery.data.db.AutoDestDao;

@SuppressWarnings("unused")
public final class StorageModule_ProvidesAutoDestDaoFactory implements Factory<AutoDestDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  public StorageModule_ProvidesAutoDestDaoFactory(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AutoDestDao get() {
    // Any exception from the database provider propagates out of get() before the module is
    // called.
    return providesAutoDestDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesAutoDestDaoFactory create(StorageModule module, Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesAutoDestDaoFactory(module, databaseProvider);
  }

  public static AutoDestDao providesAutoDestDao(StorageModule instance, RenreviaDatabase database) {
    return Preconditions.checkNotNull(instance.providesAutoDestDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
