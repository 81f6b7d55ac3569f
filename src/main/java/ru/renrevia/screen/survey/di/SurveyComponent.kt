/*
 * Fragment-scoped Dagger component that combines AppComponent bindings with SurveyModule to inject
 * the survey bottom sheet's fields.
 */
package ru.renrevia.screen.survey.di

import dagger.Component

import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.survey.presentation.view.SurveyBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [SurveyModule::class])
interface SurveyComponent {

    fun inject(surveyBottomSheetDialogFragment: SurveyBottomSheetDialogFragment)
}
