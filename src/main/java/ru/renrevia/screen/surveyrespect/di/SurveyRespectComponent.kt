/*
 * Dagger component that injects the survey-respect bottom sheet's view model and router, scoped
 * per fragment.
 */
package ru.renrevia.screen.surveyrespect.di

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.surveyrespect.presentation.view.SurveyRespectBottomSheetDialogFragment

@PerFragment
interface SurveyRespectComponent {
    fun inject(fragment: SurveyRespectBottomSheetDialogFragment)
}
