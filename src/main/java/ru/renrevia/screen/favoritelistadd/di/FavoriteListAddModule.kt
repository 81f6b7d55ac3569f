/*
 * Supplies the add-to-list screen's view model to Dagger. It keeps a reference to the fragment so
 * that it can read the fragment's arguments and attach the view model to the fragment's
 * ViewModelStore. The two interactors come from the dependency graph.
 */
package ru.renrevia.screen.favoritelistadd.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistadd.presentation.view.FavoriteListAddBottomSheetDialogFragment
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

@Module
class FavoriteListAddModule(private val fragment: FavoriteListAddBottomSheetDialogFragment) {

    @Provides
    @PerFragment
    fun provideViewModel(
        favoritesInteractor: FavoritesInteractor,
        productInteractor: ProductInteractor,
    ): FavoriteListAddViewModel {
        // The factory reads the product id from the fragment arguments when it creates the view
        // model, so the value is null if the fragment was opened without ARG_PRODUCT_ID.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FavoriteListAddViewModel(
                    fragment.arguments?.getString(FavoriteListAddBottomSheetDialogFragment.ARG_PRODUCT_ID),
                    favoritesInteractor,
                    productInteractor,
                ) as T
        }
        // The view model is stored in the fragment's ViewModelStore. On recreation the stored
        // instance is returned, and the factory runs only when the store holds none.
        return ViewModelProvider(fragment, factory).get(FavoriteListAddViewModel::class.java)
    }
}
