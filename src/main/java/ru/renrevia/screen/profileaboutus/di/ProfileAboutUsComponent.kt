/*
 * Dagger component for the about-us screen, scoped per fragment, that draws bindings from
 * MainComponent and ProfileAboutUsModule.
 */
package ru.renrevia.screen.profileaboutus.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.main.di.MainComponent
import ru.renrevia.screen.profileaboutus.presentation.view.ProfileAboutUsFragment

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [ProfileAboutUsModule::class])
interface ProfileAboutUsComponent {
    fun inject(fragment: ProfileAboutUsFragment)
}
