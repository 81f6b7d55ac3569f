/*
 * Dagger component, scoped per fragment, that fills the injected fields of the favorite list
 * rename bottom sheet.
 */
package ru.renrevia.screen.favoritelistrename.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistrename.presentation.view.FavoriteListRenameBottomSheetDialogFragment

@PerFragment
interface FavoriteListRenameComponent {

    fun inject(target: FavoriteListRenameBottomSheetDialogFragment)
}
