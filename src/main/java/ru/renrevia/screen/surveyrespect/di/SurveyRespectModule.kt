/*
 * Supplies the router and view model for one survey-respect dialog, both tied to the fragment
 * passed in.
 */
package ru.renrevia.screen.surveyrespect.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.surveyrespect.presentation.router.SurveyRespectRouter
import ru.renrevia.screen.surveyrespect.presentation.view.SurveyRespectBottomSheetDialogFragment
import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel

class SurveyRespectModule(private val dialogFragment: SurveyRespectBottomSheetDialogFragment) {

    @PerFragment
    fun provideRouter(): SurveyRespectRouter = SurveyRespectRouter(dialogFragment)

    @PerFragment
    fun provideViewModel(): SurveyRespectViewModel = ViewModelProvider(
        dialogFragment,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds a SurveyRespectViewModel; the
            // provider keeps it in the fragment's store, so later requests get the same instance.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SurveyRespectViewModel() as T
        }
    )[SurveyRespectViewModel::class.java]
}
