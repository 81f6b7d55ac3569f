/*
 * Dagger component that injects InviteFriendFragment using its own module plus bindings taken from
 * AppComponent.
 */
package ru.renrevia.screen.profileinvitefriend.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profileinvitefriend.presentation.view.InviteFriendFragment

@Component(
    modules = [ProfileInviteFriendModule::class],
    dependencies = [AppComponent::class]
)
@PerFragment
interface ProfileInviteFriendComponent {

    fun inject(fragment: InviteFriendFragment)

}
