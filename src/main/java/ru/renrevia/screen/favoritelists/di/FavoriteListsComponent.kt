/*
 * Declares a fragment-scoped entry point that injects dependencies into a FavoriteListsFragment.
 */
package ru.renrevia.screen.favoritelists.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelists.presentation.view.FavoriteListsFragment

@PerFragment
interface FavoriteListsComponent {
    fun inject(fragment: FavoriteListsFragment)
}
