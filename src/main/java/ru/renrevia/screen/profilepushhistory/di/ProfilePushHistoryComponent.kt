/*
 * Dagger component, one instance per fragment scope, that builds the push history screen's graph
 * from its module plus bindings exposed by AppComponent, then injects the fragment.
 */
package ru.renrevia.screen.profilepushhistory.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.profilepushhistory.presentation.view.ProfilePushHistoryFragment

@PerFragment
@Component(modules = [ProfilePushHistoryModule::class], dependencies = [AppComponent::class])
interface ProfilePushHistoryComponent {

    fun inject(fragment: ProfilePushHistoryFragment)

}
