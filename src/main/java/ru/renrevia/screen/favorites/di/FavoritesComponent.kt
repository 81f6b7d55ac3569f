/*
 * Dagger component for the favourites screen, in per-fragment scope, drawing app-wide bindings
 * from AppComponent and screen bindings from FavoritesModule.
 */
package ru.renrevia.screen.favorites.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [FavoritesModule::class]
)
interface FavoritesComponent {
    /**
     * Fills the fragment's injectable members from this graph.
     */
    fun inject(favoritesFragment: FavoritesFragment)
}
