/*
 * Dagger component scoped per fragment. It takes its dependencies from AppComponent plus
 * SearchFilterModule and injects SearchFilterFragment.
 */
package ru.renrevia.screen.searchfilter.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.searchfilter.presentation.view.SearchFilterFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [SearchFilterModule::class]
)
interface SearchFilterComponent {
    fun inject(fragment: SearchFilterFragment)
}
