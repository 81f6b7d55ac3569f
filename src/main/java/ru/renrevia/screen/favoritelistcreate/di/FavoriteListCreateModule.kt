/*
 * Dagger module built with the hosting fragment and an optional initial product id. It provides
 * the fragment-scoped view model through a factory that passes the favorites interactor and that
 * id to the constructor.
 */
package ru.renrevia.screen.favoritelistcreate.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistcreate.presentation.view.FavoriteListCreateBottomSheetDialogFragment
import ru.renrevia.screen.favoritelistcreate.presentation.viewmodel.FavoriteListCreateViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor

@Module
class FavoriteListCreateModule(
    private val fragment: FavoriteListCreateBottomSheetDialogFragment,
    val initialProductId: String?
) {
    @PerFragment
    @Provides
    fun provideViewModel(favoritesInteractor: FavoritesInteractor): FavoriteListCreateViewModel {
        // The factory ignores modelClass and always builds FavoriteListCreateViewModel, hence the
        // unchecked cast.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return FavoriteListCreateViewModel(favoritesInteractor, initialProductId) as T
            }
        }
        // The provider is bound to the fragment, so a stored instance is reused across
        // configuration changes; the factory, and with it initialProductId, is used only when none
        // exists yet.
        return ViewModelProvider(fragment, factory).get(FavoriteListCreateViewModel::class.java)
    }
}
