/*
 * Adapts FavAndWaitListModule.provideFavAndWaitListRouter to Dagger's Factory interface; the
 * router needs no other dependency, so get calls the static helper with the held module.
 */
package ru.renrevia.screen.favandwaitlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renrevia.screen.favandwaitlist.presentation.router.FavAndWaitListRouter;

public final class FavAndWaitListModule_ProvideFavAndWaitListRouterFactory implements Factory<FavAndWaitListRouter> {
  private final FavAndWaitListModule module;

  public FavAndWaitListModule_ProvideFavAndWaitListRouterFactory(FavAndWaitListModule module) {
    this.module = module;
  }

  @Override
  public FavAndWaitListRouter get() {
    return provideFavAndWaitListRouter(module);
  }

  public static FavAndWaitListModule_ProvideFavAndWaitListRouterFactory create(
      FavAndWaitListModule module) {
    return new FavAndWaitListModule_ProvideFavAndWaitListRouterFactory(module);
  }

  public static FavAndWaitListRouter provideFavAndWaitListRouter(FavAndWaitListModule instance) {
    // Each call asks the module for a router; caching comes from the DoubleCheck wrapper in
    // DaggerFavAndWaitListComponent, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFavAndWaitListRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
