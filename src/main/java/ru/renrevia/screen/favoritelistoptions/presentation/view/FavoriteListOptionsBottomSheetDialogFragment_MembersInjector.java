/*
 * Keeps a javax.inject Provider field typed to the options screen's view model, and declares no
 * methods.
 */
package ru.renrevia.screen.favoritelistoptions.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel;

public final class FavoriteListOptionsBottomSheetDialogFragment_MembersInjector
{
  private Provider<FavoriteListOptionsViewModel> viewModelProvider;
}
