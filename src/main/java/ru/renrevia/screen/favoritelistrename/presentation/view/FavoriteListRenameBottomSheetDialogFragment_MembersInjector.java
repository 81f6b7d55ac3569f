/*
 * Keeps a javax.inject Provider field typed to the rename screen's view model, and declares no
 * methods.
 */
package ru.renrevia.screen.favoritelistrename.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel;

public final class FavoriteListRenameBottomSheetDialogFragment_MembersInjector
{
  private Provider<FavoriteListRenameViewModel> viewModelProvider;
}
