/*
 * Declares a single field that holds a Provider of NewRenreviaViewModel instances.
 */
package ru.renrevia.screen.aptekanew.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.aptekanew.presentation.viewmodel.NewRenreviaViewModel;

public final class NewRenreviaFragment_MembersInjector {
  private Provider<NewRenreviaViewModel> viewModelProvider;
}
