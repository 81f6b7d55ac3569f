/*
 * Produces a FavoritesInteractor by taking one FavoritesRepository from its provider and passing
 * it to FavoritesModule.provideInteractor. Each get() repeats both steps and caches nothing of its
 * own.
 */
package ru.renrevia.screen.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.favorites.domain.FavoritesInteractor;
import ru.renrevia.screen.favorites.domain.FavoritesRepository;

public final class FavoritesModule_ProvideInteractorFactory implements Factory<FavoritesInteractor> {
  private final FavoritesModule module;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public FavoritesModule_ProvideInteractorFactory(FavoritesModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.module = module;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public FavoritesInteractor get() {
    // The repository is fetched anew on every call.
    return provideInteractor(module, favoritesRepositoryProvider.get());
  }

  public static FavoritesModule_ProvideInteractorFactory create(FavoritesModule module,
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new FavoritesModule_ProvideInteractorFactory(module, favoritesRepositoryProvider);
  }

  public static FavoritesInteractor provideInteractor(FavoritesModule instance,
      FavoritesRepository favoritesRepository) {
    // Static so the module call can be made directly with an existing repository. A null result is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor(favoritesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
