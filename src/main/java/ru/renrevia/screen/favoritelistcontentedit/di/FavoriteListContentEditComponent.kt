/*
 * Declares the fragment-scoped Dagger graph built from FavoriteListContentEditModule, whose single
 * entry point injects the edit fragment's fields.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistcontentedit.presentation.view.FavoriteListContentEditFragment

@PerFragment
@Component(modules = [FavoriteListContentEditModule::class])
interface FavoriteListContentEditComponent {
    fun inject(fragment: FavoriteListContentEditFragment)
}
