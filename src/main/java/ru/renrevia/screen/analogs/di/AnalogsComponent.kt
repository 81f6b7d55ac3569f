/*
 * Dagger component with fragment scope that takes bindings from AppComponent and AnalogsModule and
 * injects them into AnalogsFragment.
 */
package ru.renrevia.screen.analogs.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.analogs.presentation.view.AnalogsFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [AnalogsModule::class]
)
interface AnalogsComponent {
    fun inject(fragment: AnalogsFragment)
}
