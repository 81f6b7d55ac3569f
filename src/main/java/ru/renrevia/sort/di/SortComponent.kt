/*
 * Per-fragment Dagger component that uses SortModule and AppComponent's dependencies to inject
 * SortFragment.
 */
package ru.renrevia.sort.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.sort.presentation.view.SortFragment

@PerFragment
@Component(
        modules = [SortModule::class],
        dependencies = [AppComponent::class]
)
interface SortComponent {
    fun inject(fragment: SortFragment)
}
