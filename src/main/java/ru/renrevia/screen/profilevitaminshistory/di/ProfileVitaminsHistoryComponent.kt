/*
 * Per-fragment Dagger component for the vitamins-history screen: it takes its dependencies from
 * AppComponent and ProfileVitaminsHistoryModule and injects them into the fragment.
 */
package ru.renrevia.screen.profilevitaminshistory.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profilevitaminshistory.presentation.view.ProfileVitaminsHistoryFragment

@Component(dependencies = [AppComponent::class], modules = [ProfileVitaminsHistoryModule::class])
@PerFragment
interface ProfileVitaminsHistoryComponent {
    fun inject(fragment: ProfileVitaminsHistoryFragment)
}
