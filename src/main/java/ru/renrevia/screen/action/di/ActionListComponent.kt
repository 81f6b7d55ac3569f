/*
 * Dagger component scoped per fragment that takes bindings from MainComponent and ActionListModule
 * and injects them into AllActionsFragment.
 */
package ru.renrevia.screen.action.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.action.presentation.view.AllActionsFragment
import ru.renrevia.screen.main.di.MainComponent

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [ActionListModule::class])
interface ActionListComponent {

    fun inject(fragment: AllActionsFragment)
}
