/*
 * Declares Provider fields for the charity view model and router that a CharityFragment receives;
 * holds no injection logic.
 */
package ru.renrevia.screen.charity.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.charity.presentation.router.CharityRouter;
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel;

public final class CharityFragment_MembersInjector {
  private Provider<CharityViewModel> viewModelProvider;

  private Provider<CharityRouter> routerProvider;
}
