/*
 * Builds the router and view model for the favorite lists screen, both tied to the one fragment
 * the module is created with. The router wraps that fragment directly. The view model gets the
 * favorites and cart interactors through the fragment's viewModelProvide helper.
 */
package ru.renrevia.screen.favoritelists.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.base.viewModelProvide
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favoritelists.presentation.router.FavoriteListsRouter
import ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsFragment
import ru.renrevia.screen.favoritelists.presentation.viewmodel.FavoriteListsViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor

class FavoriteListsModule(private val fragment: FavoriteListsFragment) {

    @PerFragment
    fun provideRouter(): FavoriteListsRouter {
        return FavoriteListsRouter(fragment)
    }

    @PerFragment
    fun provideViewModel(favoritesInteractor: FavoritesInteractor, cartInteractor: CartInteractor)
            : FavoriteListsViewModel {
        // The lambda only describes how to build the view model; when and how often it runs is
        // left to viewModelProvide.
        return fragment.viewModelProvide {
            FavoriteListsViewModel(favoritesInteractor, cartInteractor)
        }
    }
}
