/*
 * Dagger component for the filter screen, built on AppComponent and FilterModule, that injects
 * FilterFragment's fields.
 */
package ru.renrevia.screen.filter.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.filter.presentation.view.FilterFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [FilterModule::class]
)
interface FilterComponent {
    fun inject(fragment: FilterFragment)
}
