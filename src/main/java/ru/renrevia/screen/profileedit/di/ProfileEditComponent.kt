/*
 * Dagger component for the profile edit fragment, scoped per fragment, with bindings from
 * AppComponent through ProfileEditModule.
 */
package ru.renrevia.screen.profileedit.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profileedit.presentation.view.ProfileEditFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [ProfileEditModule::class])
interface ProfileEditComponent {
    fun inject(fragment: ProfileEditFragment)
}
