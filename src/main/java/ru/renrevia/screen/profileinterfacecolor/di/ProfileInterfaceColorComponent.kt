/*
 * Fragment-scoped Dagger component for the interface-color screen. It builds objects from its
 * module plus bindings exported by the app component, and injects them into the fragment.
 */
package ru.renrevia.screen.profileinterfacecolor.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profileinterfacecolor.presentation.view.ProfileInterfaceColorFragment

@PerFragment
@Component(modules = [ProfileInterfaceColorModule::class], dependencies = [AppComponent::class])
interface ProfileInterfaceColorComponent {
    fun inject(fragment: ProfileInterfaceColorFragment)
}
