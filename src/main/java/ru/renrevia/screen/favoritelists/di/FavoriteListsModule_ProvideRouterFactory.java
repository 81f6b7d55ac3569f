/*
 * Supplies the favorite lists router straight from the module, with no other dependencies.
 */
package ru.renrevia.screen.favoritelists.di;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter;

public final class FavoriteListsModule_ProvideRouterFactory
  implements Provider<FavoriteListsRouter> {
  private final FavoriteListsModule module;

  public FavoriteListsModule_ProvideRouterFactory(FavoriteListsModule module) {
    this.module = module;
  }

  @Override
  public FavoriteListsRouter get() {
    // Returns whatever provideRouter gives, null included, since no Preconditions check is applied
    // here.
    return module.provideRouter();
  }
}
