/*
 * Dagger module that builds the rename screen's view model from the list being renamed and the
 * favorites interactor. The model comes from a ViewModelProvider owned by the fragment, so
 * repeated requests for that fragment return the stored instance, and PerFragment scope keeps one
 * per component.
 */
package ru.renrevia.screen.favoritelistrename.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistrename.presentation.view.FavoriteListRenameBottomSheetDialogFragment
import ru.renrevia.screen.favoritelistrename.presentation.viewmodel.FavoriteListRenameViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList

@Module
class FavoriteListRenameModule(
    private val fragment: FavoriteListRenameBottomSheetDialogFragment,
    private val favoriteList: FavoriteList,
) {
    @Provides
    @PerFragment
    fun provideViewModel(
        favoritesInteractor: FavoritesInteractor,
    ): FavoriteListRenameViewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        // The factory ignores modelClass and always builds this view model, so the cast only holds
        // for that class.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            FavoriteListRenameViewModel(
                favoriteList = favoriteList,
                favoritesInteractor = favoritesInteractor,
            ) as T
    }).get(FavoriteListRenameViewModel::class.java)
}
