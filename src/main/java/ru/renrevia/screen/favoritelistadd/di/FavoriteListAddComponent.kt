/*
 * Dagger component scoped per fragment that combines AppComponent with FavoriteListAddModule to
 * inject the add-to-list bottom sheet fragment.
 */
package ru.renrevia.screen.favoritelistadd.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.favoritelistadd.presentation.view.FavoriteListAddBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [FavoriteListAddModule::class])
interface FavoriteListAddComponent {

    fun inject(fragment: FavoriteListAddBottomSheetDialogFragment)
}
