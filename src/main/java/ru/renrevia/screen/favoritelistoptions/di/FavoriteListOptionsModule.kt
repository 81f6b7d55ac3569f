/*
 * Dagger module for the list options sheet, built with the fragment and the list it acts on. It
 * builds a favorites interactor and a cart interactor from repositories supplied by the graph. It
 * hands both to a view model kept in the fragment's ViewModelStore.
 */
package ru.renrevia.screen.favoritelistoptions.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.favoritelistoptions.presentation.view.FavoriteListOptionsBottomSheetDialogFragment
import ru.renrevia.screen.favoritelistoptions.presentation.viewmodel.FavoriteListOptionsViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.waitlist.domain.WaitListRepository

@Module
class FavoriteListOptionsModule(
    private val fragment: FavoriteListOptionsBottomSheetDialogFragment,
    private val favoriteList: FavoriteList,
) {

    /**
     * Unscoped, so each request gets a new interactor.
     */
    @Provides
    fun provideInteractor(favoritesRepository: FavoritesRepository): FavoritesInteractor {
        return FavoritesInteractor(favoritesRepository)
    }

    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
    ): CartInteractor {
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    @PerFragment
    @Provides
    fun provideViewModel(
        favoritesInteractor: FavoritesInteractor,
        cartInteractor: CartInteractor,
    ): FavoriteListOptionsViewModel {
        // With the fragment as store owner, an existing FavoriteListOptionsViewModel is returned
        // as is, so the factory and the favoriteList it captures are used only for the first
        // instance.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored; the cast holds because get asks for this very class.
                    return FavoriteListOptionsViewModel(favoriteList, favoritesInteractor, cartInteractor) as T
                }
            }
        ).get(FavoriteListOptionsViewModel::class.java)
    }
}
