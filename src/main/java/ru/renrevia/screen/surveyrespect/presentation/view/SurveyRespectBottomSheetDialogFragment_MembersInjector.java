/*
 * Holds providers for the survey-respect view model and router, the same two fields the
 * survey-respect component writes into its bottom sheet fragment.
 */
package ru.renrevia.screen.surveyrespect.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.surveyrespect.presentation.router.SurveyRespectRouter;
import ru.renrevia.screen.surveyrespect.presentation.viewmodel.SurveyRespectViewModel;

public final class SurveyRespectBottomSheetDialogFragment_MembersInjector {
  private Provider<SurveyRespectViewModel> viewModelProvider;

  private Provider<SurveyRespectRouter> routerProvider;
}
