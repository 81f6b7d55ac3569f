/*
 * Fragment-scoped Dagger component that injects ProfileFragment using ProfileModule bindings plus
 * the objects AppComponent exposes.
 */
package ru.renrevia.screen.profile.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profile.presentation.view.ProfileFragment

@PerFragment
@Component(modules = [ProfileModule::class], dependencies = [AppComponent::class])
interface ProfileComponent {

    fun inject(profileFragment: ProfileFragment)
}
