/*
 * Declares a Provider of the cart share info view model for the bottom sheet dialog fragment, and
 * nothing else.
 */
package ru.renrevia.screen.cartshareinfo.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel;

public final class CartShareInfoBottomSheetDialogFragment_MembersInjector {
  private Provider<CartShareInfoViewModel> viewModelProvider;
}
