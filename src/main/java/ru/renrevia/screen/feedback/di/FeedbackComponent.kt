/*
 * Dagger component, scoped per fragment, that builds FeedbackModule on top of AppComponent and
 * injects the result into FeedbackFragment.
 */
package ru.renrevia.screen.feedback.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.feedback.presentation.view.FeedbackFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [FeedbackModule::class])
interface FeedbackComponent {
    fun inject(fragment: FeedbackFragment)
}
