/*
 * Declares one field holding a Provider of CartInfoViewModel for the bottom sheet fragment.
 */
package ru.renrevia.screen.cartinfo.view;

import javax.inject.Provider;

import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel;

public final class CartInfoBottomSheetDialogFragment_MembersInjector {
  private Provider<CartInfoViewModel> viewModelProvider;
}
