package ru.renrevia.screen.loyalty.presentation.view;

import cd.a_2;

import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel;

/**
 * Holds only a view model provider and declares no constructor or methods.
 */
public final class LoyaltyInfoFragment_MembersInjector {
  private a_2<LoyaltyInfoViewModel> viewModelProvider;
}
