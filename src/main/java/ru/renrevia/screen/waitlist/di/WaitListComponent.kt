/*
 * Fragment-scoped Dagger component that combines WaitListModule's bindings with AppComponent and
 * injects the result into WaitListFragment.
 */
package ru.renrevia.screen.waitlist.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.waitlist.presentation.view.WaitListFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [WaitListModule::class])
interface WaitListComponent {

    fun inject(fragment: WaitListFragment)
}
