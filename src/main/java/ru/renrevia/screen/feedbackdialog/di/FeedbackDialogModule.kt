/*
 * Supplies the feedback dialog's router, view model and interactor, each scoped to one fragment.
 * The module is built by hand with the dialog uid and the fragment, which Dagger cannot create
 * itself.
 */
package ru.renrevia.screen.feedbackdialog.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository
import ru.renrevia.screen.feedbackdialog.router.FeedbackDialogRouter
import ru.renrevia.screen.feedbackdialog.view.FeedbackDialogFragment
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel

@Module
class FeedbackDialogModule(
    private val dialogUid: String,
    private val fragment: FeedbackDialogFragment
) {
    @PerFragment
    @Provides
    fun provideRouter() = FeedbackDialogRouter(fragment)

    /**
     * The view model gets dialogUid from the module constructor and its interactor from
     * provideFeedbackInteractor below.
     */
    @PerFragment
    @Provides
    fun provideViewModel(interactor: FeedbackInteractor) =
        FeedbackDialogViewModel(dialogUid, interactor)

    /**
     * The repository and preference manager are not provided here, so the component's AppComponent
     * dependency must expose them.
     */
    @PerFragment
    @Provides
    fun provideFeedbackInteractor(
        repository: FeedbackRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ) = FeedbackInteractor(repository, sharedPreferencesManager)
}
