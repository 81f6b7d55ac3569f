/*
 * Dagger component, scoped per fragment, that takes bindings from AppComponent and
 * FavoriteListOptionsModule and fills the injected fields of the options sheet.
 */
package ru.renrevia.screen.favoritelistoptions.di

import dagger.Component

import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.favoritelistoptions.presentation.view.FavoriteListOptionsBottomSheetDialogFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [FavoriteListOptionsModule::class]
)
interface FavoriteListOptionsComponent {
    fun inject(fragment: FavoriteListOptionsBottomSheetDialogFragment)
}
