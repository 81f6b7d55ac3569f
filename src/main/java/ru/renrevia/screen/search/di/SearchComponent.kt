/*
 * Builds a per-fragment graph from SearchModule plus the bindings AppComponent exposes, then
 * injects SearchFragment's fields.
 */
package ru.renrevia.screen.search.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.search.presentation.view.SearchFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [SearchModule::class])
interface SearchComponent {
    fun inject(fragment: SearchFragment)
}
