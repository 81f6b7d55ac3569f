/*
 * Dagger subcomponent scoped per fragment that takes its bindings from FavoriteListCreateModule
 * and injects the list creation bottom sheet.
 */
package ru.renrevia.screen.favoritelistcreate.di

import dagger.Subcomponent

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistcreate.presentation.view.FavoriteListCreateBottomSheetDialogFragment

@PerFragment
@Subcomponent(
    modules = [
        FavoriteListCreateModule::class
    ],
)
interface FavoriteListCreateComponent {
    fun inject(fragment: FavoriteListCreateBottomSheetDialogFragment)
}
