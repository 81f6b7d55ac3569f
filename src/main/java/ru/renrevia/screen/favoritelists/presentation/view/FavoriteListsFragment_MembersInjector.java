package ru.renrevia.screen.favoritelists.presentation.view;

import cd.a_2;

import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter;
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel;

/**
 * Holds one provider per injected fragment member: the router and the view model.
 */
public final class FavoriteListsFragment_MembersInjector {
  private a_2<FavoriteListsRouter> routerProvider;

  private a_2<FavoriteListsViewModel> viewModelProvider;
}
