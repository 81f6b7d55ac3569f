/*
 * Dagger component, scoped per fragment, that combines AppComponent bindings with RenreviaModule
 * to inject RenreviaFragment.
 */
package ru.renrevia.screen.renrevia.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.renrevia.presentation.view.RenreviaFragment

@PerFragment
@Component(dependencies = [(AppComponent::class)], modules = [RenreviaModule::class])
interface RenreviaComponent  {
    fun inject(fragment: RenreviaFragment)
}
