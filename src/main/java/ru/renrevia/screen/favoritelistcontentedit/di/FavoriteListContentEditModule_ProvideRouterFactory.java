/*
 * Supplies the edit screen's router by calling the module's provideRouter on every get(), with no
 * caching or null check of its own.
 */
package ru.renrevia.screen.favoritelistcontentedit.di;

import javax.inject.Provider;

public final class FavoriteListContentEditModule_ProvideRouterFactory implements Provider {
  private final FavoriteListContentEditModule module;

  public FavoriteListContentEditModule_ProvideRouterFactory(FavoriteListContentEditModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.provideRouter();
  }
}
