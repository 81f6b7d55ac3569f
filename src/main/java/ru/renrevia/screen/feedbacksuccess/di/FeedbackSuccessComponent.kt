/*
 * Dagger component for the feedback success screen that depends on AppComponent, builds its graph
 * from FeedbackSuccessModule and fills the fragment's @Inject fields.
 */
package ru.renrevia.screen.feedbacksuccess.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.feedbacksuccess.presentation.view.FeedbackSuccessFragment

/**
 * Dagger компонент
 *
 */
@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [FeedbackSuccessModule::class]
)
interface FeedbackSuccessComponent {

    /**
     * Позволяет внедрить зависимости в [фрагмент][FeedbackSuccessFragment]
     */
    fun inject(fragment: FeedbackSuccessFragment)

}
