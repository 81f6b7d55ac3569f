/*
 * Holds a provider field for LoyaltyInfoViewModel; the class declares no methods.
 */
package ru.renrevia.screen.loyalty.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

public final class LoyaltyInfoFragment_MembersInjector {
  private Provider<LoyaltyInfoViewModel> viewModelProvider;
}
