/*
 * Dagger component for the notifications screen. It is built from AppComponent plus the screen
 * module, scoped per fragment, and fills the fragment's injected router and view model.
 */
package ru.renrevia.screen.profilenotifications.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profilenotifications.presentation.view.ProfileNotificationsFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [ProfileNotificationsModule::class])
interface ProfileNotificationsComponent {
    fun inject(profileNotificationsFragment: ProfileNotificationsFragment)
}
