/*
 * Wires the invite-a-friend screen. The router wraps the fragment given to the module, the
 * interactor sits over the repository the graph provides, and the view model takes that
 * interactor. Each binding is @PerFragment, so within one component each object is created once
 * and shared.
 */
package ru.renrevia.screen.profileinvitefriend.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendInteractor
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profileinvitefriend.presentation.router.InviteFriendRouter
import ru.renrevia.screen.profileinvitefriend.presentation.view.InviteFriendFragment
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel

@Module
class ProfileInviteFriendModule(private val fragment: InviteFriendFragment) {

    @Provides
    @PerFragment
    fun router(): InviteFriendRouter {
        return InviteFriendRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideInviteFriendInteractor(inviteFriendRepository: InviteFriendRepository): InviteFriendInteractor {
        return InviteFriendInteractor(inviteFriendRepository)
    }

    @Provides
    @PerFragment
    fun provideViewModel(inviteFriendInteractor: InviteFriendInteractor): InviteFriendViewModel {
        return InviteFriendViewModel(inviteFriendInteractor)
    }
}
