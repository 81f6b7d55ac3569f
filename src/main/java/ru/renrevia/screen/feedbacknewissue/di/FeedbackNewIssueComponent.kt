/*
 * Dagger component scoped per fragment that combines AppComponent bindings with
 * FeedbackNewIssueModule to inject FeedbackNewIssueFragment's router and view model.
 */
package ru.renrevia.screen.feedbacknewissue.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.feedbacknewissue.presentation.view.FeedbackNewIssueFragment

@Component(dependencies = [AppComponent::class], modules = [FeedbackNewIssueModule::class])
@PerFragment
interface FeedbackNewIssueComponent {

    fun inject(fragment: FeedbackNewIssueFragment)
}
