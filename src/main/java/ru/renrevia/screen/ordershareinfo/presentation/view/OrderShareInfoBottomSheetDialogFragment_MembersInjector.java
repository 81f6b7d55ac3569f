/*
 * Declares a class whose only member is a field holding a provider for the order share information
 * view model.
 */
package ru.renrevia.screen.ordershareinfo.presentation.view;

import javax.inject.Provider;

import ru.renrevia.screen.ordershareinfo.presentation.viewmodel.OrderShareInfoViewModel;

public final class OrderShareInfoBottomSheetDialogFragment_MembersInjector {
  private Provider<OrderShareInfoViewModel> viewModelProvider;
}
