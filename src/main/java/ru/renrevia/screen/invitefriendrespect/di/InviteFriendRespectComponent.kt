/*
 * Builds the thank-you sheet's graph on top of AppComponent and fills the sheet fragment's
 * injected view model and router.
 */
package ru.renrevia.screen.invitefriendrespect.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.invitefriendrespect.presentation.view.InviteFriendRespectBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [InviteFriendRespectModule::class])
interface InviteFriendRespectComponent {

    fun inject(fragment: InviteFriendRespectBottomSheetDialogFragment)
}
