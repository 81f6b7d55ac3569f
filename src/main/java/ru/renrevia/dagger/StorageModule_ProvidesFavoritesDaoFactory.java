/*
 * Supplies a FavoritesDao obtained from a RenreviaDatabase. get resolves the database from its
 * provider and passes it, with the module, to the static providesFavoritesDao. That method
 * delegates to the module and throws on a null result.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.db.RenreviaDatabase;
import ru.renrevia.screen.favorites.db.FavoritesDao;

public final class StorageModule_ProvidesFavoritesDaoFactory implements Factory<FavoritesDao> {
  private final StorageModule module;

  private final Provider<RenreviaDatabase> databaseProvider;

  /**
   * Stores the provider only; the database is not opened or resolved until get runs.
   */
  public StorageModule_ProvidesFavoritesDaoFactory(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FavoritesDao get() {
    // The database is fetched again on every call; sharing depends on the provider's scoping.
    return providesFavoritesDao(module, databaseProvider.get());
  }

  public static StorageModule_ProvidesFavoritesDaoFactory create(StorageModule module,
      Provider<RenreviaDatabase> databaseProvider) {
    return new StorageModule_ProvidesFavoritesDaoFactory(module, databaseProvider);
  }

  public static FavoritesDao providesFavoritesDao(StorageModule instance, RenreviaDatabase database) {
    // checkNotNull converts a null DAO into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFavoritesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
