/*
 * Fragment-scoped Dagger component for the brand sorting dialog, with shared dependencies from
 * AppComponent.
 */
package ru.renrevia.screen.brandlist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.brandlist.presentation.view.dialog.SortBrandsListDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [SortBrandsListModule::class])
interface SortBrandsListComponent {
    /**
     * Fills the dialog's injected fields.
     */
    fun inject(dialog: SortBrandsListDialogFragment)
}
