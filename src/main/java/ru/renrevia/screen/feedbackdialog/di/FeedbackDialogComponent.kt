/*
 * Injects FeedbackDialogFragment with FeedbackDialogModule's per-fragment bindings and takes its
 * other dependencies from AppComponent.
 */
package ru.renrevia.screen.feedbackdialog.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.feedbackdialog.view.FeedbackDialogFragment

@PerFragment
@Component(
    modules = [FeedbackDialogModule::class],
    dependencies = [AppComponent::class]
)
interface FeedbackDialogComponent {
    fun inject(fragment: FeedbackDialogFragment)
}
