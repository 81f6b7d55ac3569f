/*
 * Declares a single private provider slot for the favorite-list-add bottom sheet's
 * FavoriteListAddViewModel.
 */
package ru.renrevia.screen.favoritelistadd.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel;

public final class FavoriteListAddBottomSheetDialogFragment_MembersInjector {

    private Provider<FavoriteListAddViewModel> viewModelProvider;
}
