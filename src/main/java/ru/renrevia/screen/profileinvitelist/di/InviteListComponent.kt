/*
 * Dagger component for the invite list screen: it injects InviteListFragment, with one instance
 * per fragment scope, from InviteListModule plus bindings exposed by AppComponent.
 */
package ru.renrevia.screen.profileinvitelist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profileinvitelist.presentation.view.InviteListFragment

@Component(
    modules = [InviteListModule::class],
    dependencies = [AppComponent::class]
)
@PerFragment
interface InviteListComponent {
    fun inject(fragment: InviteListFragment)
}
