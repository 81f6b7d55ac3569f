package ru.renrevia.screen.favoritelistadd.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistadd.presentation.view.FavoriteListAddBottomSheetDialogFragment
import ru.renrevia.screen.favoritelistadd.presentation.viewmodel.FavoriteListAddViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.product.domain.ProductInteractor

class FavoriteListAddModule(private val fragment: FavoriteListAddBottomSheetDialogFragment) {

    @PerFragment
    fun provideViewModel(
        favoritesInteractor: FavoritesInteractor,
        productInteractor: ProductInteractor,
    ): FavoriteListAddViewModel {
        // The factory reads the product id from the fragment arguments. It is null when the
        // fragment was opened without ARG_PRODUCT_ID.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel?> create(modelClass: Class<T>): T =
                FavoriteListAddViewModel(
                    fragment.arguments?.getString(FavoriteListAddBottomSheetDialogFragment.ARG_PRODUCT_ID),
                    favoritesInteractor,
                    productInteractor,
                ) as T
        }
        // The provider is keyed to the fragment, so an existing view model is reused and create
        // runs only when none exists yet.
        return ViewModelProvider(fragment, factory).get(FavoriteListAddViewModel::class.java)
    }
}
