/*
 * Dagger component for the sorting dialog, built from AppComponent's exposed bindings plus its own
 * module; its inject call fills the dialog's @Inject fields.
 */
package ru.renrevia.screen.search.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.search.presentation.view.ChooseSortingSearchResultsDialog

@Component(
    dependencies = [AppComponent::class],
    modules = [ChooseSortingSearchResultsModule::class]
)
@PerFragment
interface ChooseSortingSearchResultsComponent {
    fun inject(dialog: ChooseSortingSearchResultsDialog)
}
