/*
 * Dagger component scoped per fragment that injects the two filter fragments, taking repositories
 * FilterModule does not create from AppComponent.
 */
package ru.renrevia.filter.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.filter.presentation.view.FilterIntervalFragment
import ru.renrevia.filter.presentation.view.FilterStatisticFragment

@PerFragment
@Component(modules = [FilterModule::class], dependencies = [AppComponent::class])
interface FilterComponent {
    fun inject(fragment: FilterIntervalFragment)
    fun inject(fragment: FilterStatisticFragment)
}
