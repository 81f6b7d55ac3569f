/*
 * Holds one field of type a_2 parameterized by MainSelectionLogicViewModel; the class declares no
 * methods.
 */
package ru.renrevia.screen.mainselectionlogic.presentation.view;

import cd.a_2;

import ru.renrevia.screen.mainselectionlogic.presentation.viewmodel.MainSelectionLogicViewModel;

public final class MainSelectionLogicFragment_MembersInjector {
  private a_2<MainSelectionLogicViewModel> viewModelProvider;
}
