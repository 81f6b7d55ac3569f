/*
 * Holds the provider of the survey view model meant for the survey bottom sheet fragment.
 */
package ru.renrevia.screen.survey.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.survey.presentation.viewmodel.SurveyViewModel;

public final class SurveyBottomSheetDialogFragment_MembersInjector {
  private Provider<SurveyViewModel> viewModelProvider;
}
