/*
 * Declares router and view-model provider fields for the favorite lists fragment; no code in this
 * class reads or assigns either field.
 */
package ru.renrevia.screen.favoritelists.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter;
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel;

public final class FavoriteListsFragment_MembersInjector {
  private Provider<FavoriteListsRouter> routerProvider;

  private Provider<FavoriteListsViewModel> viewModelProvider;
}
