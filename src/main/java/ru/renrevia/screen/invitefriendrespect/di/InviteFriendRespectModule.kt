/*
 * Gives the thank-you sheet its view model and a router bound to the same fragment instance the
 * module was built with.
 */
package ru.renrevia.screen.invitefriendrespect.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.base.viewModelProvide
import ru.renrevia.screen.invitefriendrespect.presentation.router.InviteFriendRespectRouter
import ru.renrevia.screen.invitefriendrespect.presentation.view.InviteFriendRespectBottomSheetDialogFragment
import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel

@Module
class InviteFriendRespectModule(private val fragment: InviteFriendRespectBottomSheetDialogFragment) {

    /**
     * Within one component the view model is made once. The lambda only constructs it and takes no
     * inputs.
     */
    @PerFragment
    @Provides
    fun provideViewModel(): InviteFriendRespectViewModel =
        fragment.viewModelProvide { InviteFriendRespectViewModel() }

    @PerFragment
    @Provides
    fun provideInviteFriendRespectRouter() = InviteFriendRespectRouter(fragment)
}
