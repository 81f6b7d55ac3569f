/*
 * Holds providers for a view model and a router used by the content-edit fragment screen; the
 * class declares only these two fields and no methods that read them.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.view;

import inject.Provider;

import ru.renrevia.screen.favoritelistcontentedit.presentation.router.FavoriteListContentEditRouter;
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel;

public final class FavoriteListContentEditFragment_MembersInjector {
  private Provider<FavoriteListContentEditViewModel> viewModelProvider;

  private Provider<FavoriteListContentEditRouter> routerProvider;
}
