/*
 * Builds the invite list screen's router, view model, contact repository and interactor, each kept
 * once per fragment scope. The constructor's fragment is used for three things: the router, the
 * Context for reading contacts and the PermissionWrapper. ResourceManager, InviteFriendRepository
 * and ISharedPreferenceManager are not provided here and come from the dependency component.
 */
package ru.renrevia.screen.profileinvitelist.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.PermissionWrapper
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profileinvitelist.data.ContactRepository
import ru.renrevia.screen.profileinvitelist.domain.InviteListInteractor
import ru.renrevia.screen.profileinvitelist.presentation.router.InviteListRouter
import ru.renrevia.screen.profileinvitelist.presentation.view.InviteListFragment
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel

@Module
class InviteListModule constructor(
    private val fragment: InviteListFragment
) {
    @Provides
    @PerFragment
    fun provideRouter(): InviteListRouter {
        return InviteListRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: InviteListInteractor,
        resourceManager: ResourceManager
    ): InviteListViewModel {
        return InviteListViewModel(interactor, resourceManager)
    }

    @Provides
    @PerFragment
    fun provideRepository(): ContactRepository {
        // requireContext throws if the fragment is not attached, so this binding must be resolved
        // after attachment.
        return ContactRepository(fragment.requireContext())
    }

    @Provides
    @PerFragment
    fun provideInteractor(
        contactRepository: ContactRepository,
        inviteFriendRepository: InviteFriendRepository,
        iSharedPreferenceManager: ISharedPreferenceManager
    ): InviteListInteractor {
        return InviteListInteractor(
            contactRepository = contactRepository,
            permissionWrapper = PermissionWrapper(fragment),
            inviteFriendRepository = inviteFriendRepository,
            sharedPrefs = iSharedPreferenceManager
        )
    }
}
