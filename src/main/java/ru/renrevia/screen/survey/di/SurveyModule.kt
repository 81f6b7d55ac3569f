/*
 * Supplies the survey interactor and view model for one dialog instance. The module holds the
 * fragment, so the view model is kept in that fragment's ViewModelStore. Both bindings are
 * PerFragment, so each component creates each of them at most once.
 */
package ru.renrevia.screen.survey.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.survey.data.repository.SurveyRepository
import ru.renrevia.screen.survey.domain.SurveyInteractor
import ru.renrevia.screen.survey.presentation.view.SurveyBottomSheetDialogFragment
import ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel

@Module
class SurveyModule(private val dialogFragment: SurveyBottomSheetDialogFragment) {
    @PerFragment
    @Provides
    fun provideSurveyInteractor(surveyRepository: SurveyRepository) = SurveyInteractor(surveyRepository)

    /**
     * The factory runs only when the fragment's store has no SurveyViewModel yet. Otherwise the
     * stored instance is returned and the interactor passed here goes unused. The factory ignores
     * modelClass, so the unchecked cast holds only because SurveyViewModel is the class requested.
     */
    @Provides
    @PerFragment
    fun provideViewModel(surveyInteractor: SurveyInteractor) =
        ViewModelProvider(dialogFragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return SurveyViewModel(surveyInteractor) as T
            }
        })[SurveyViewModel::class.java]



}
