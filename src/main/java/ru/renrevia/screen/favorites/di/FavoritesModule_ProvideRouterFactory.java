/*
 * Produces a FavoritesRouter by calling the module's provideRouter with no other dependencies.
 * Each get() calls the module again, and a null result raises a NullPointerException with the
 * message shown.
 */
package ru.renrevia.screen.favorites.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.favorites.presentation.router.FavoritesRouter;

public final class FavoritesModule_ProvideRouterFactory implements Factory<FavoritesRouter> {
  private final FavoritesModule module;

  public FavoritesModule_ProvideRouterFactory(FavoritesModule module) {
    this.module = module;
  }

  @Override
  public FavoritesRouter get() {
    return provideRouter(module);
  }

  /**
   * Holds only the module, so creating it costs nothing.
   */
  public static FavoritesModule_ProvideRouterFactory create(FavoritesModule module) {
    return new FavoritesModule_ProvideRouterFactory(module);
  }

  public static FavoritesRouter provideRouter(FavoritesModule instance) {
    return Preconditions.checkNotNull(instance.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
