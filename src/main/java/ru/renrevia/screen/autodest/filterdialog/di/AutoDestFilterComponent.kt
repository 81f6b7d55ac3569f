/*
 * Dagger component scoped to one filter dialog. It takes dependencies from AppComponent, adds the
 * module's bindings and injects them into the dialog fragment.
 */
package ru.renrevia.screen.autodest.filterdialog.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.autodest.filterdialog.presentation.view.AutoDestFilterBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [AutoDestFilterModule::class])
interface AutoDestFilterComponent {
    fun inject(dialogFragment: AutoDestFilterBottomSheetDialogFragment)
}
