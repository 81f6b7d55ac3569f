/*
 * Holds a provider for the create-list view model; no methods read it.
 */
package ru.renrevia.screen.favoritelistcreate.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel;

public final class FavoriteListCreateBottomSheetDialogFragment_MembersInjector {
  private Provider<FavoriteListCreateViewModel> viewModelProvider;
}
