/*
 * Declares two fields typed with a_2, one for the content view model and one for its router;
 * nothing in this class reads or assigns them.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.view;

import cd.a_2;

import ru.renrevia.screen.favoritelistcontent.presentation.router.FavoriteListContentRouter;
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel;

public final class FavoriteListContentFragment_MembersInjector {
  private a_2<FavoriteListContentViewModel> viewModelProvider;

  private a_2<FavoriteListContentRouter> routerProvider;
}
