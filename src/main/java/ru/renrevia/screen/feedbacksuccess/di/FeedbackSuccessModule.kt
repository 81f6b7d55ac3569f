/*
 * Dagger module for the feedback success screen that builds the router and view model from the
 * fragment and email given to its constructor, each scoped per fragment.
 */
package ru.renrevia.screen.feedbacksuccess.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.feedbacksuccess.presentation.router.FeedbackSuccessRouter
import ru.renrevia.screen.feedbacksuccess.presentation.view.FeedbackSuccessFragment
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel

/**
 * Модуль с зависимостями для [FeedbackSuccessFragment]
 *
 */
@Module
class FeedbackSuccessModule(
    private val fragment: FeedbackSuccessFragment,
    private val email: String?
) {

    @Provides
    @PerFragment
    fun provideRouter(): FeedbackSuccessRouter {
        // The router keeps this fragment to reach its NavController and use it as a lifecycle
        // owner.
        return FeedbackSuccessRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(): FeedbackSuccessViewModel {
        return FeedbackSuccessViewModel(email)
    }
}
