/*
 * Sets the view-model and router fields of an OrderReceiveSuccessBottomSheetDialogFragment from
 * two providers. The providers are stored at construction, and injectMembers calls get on each one
 * and passes the results to the two static setters. The setters write straight into the fragment's
 * fields, so those fields must be reachable from this package. A component that already holds the
 * values can call the setters directly and skip the providers.
 */
package ru.renrevia.screen.orderreceivesuccess.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.orderreceivesuccess.presentation.router.OrderReceiveSuccessRouter;
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel;

public final class OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector implements MembersInjector<OrderReceiveSuccessBottomSheetDialogFragment> {
  private final Provider<OrderReceiveSuccessViewModel> viewModelProvider;

  private final Provider<OrderReceiveSuccessRouter> routerProvider;

  public OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector(
      Provider<OrderReceiveSuccessViewModel> viewModelProvider,
      Provider<OrderReceiveSuccessRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderReceiveSuccessBottomSheetDialogFragment> create(
      Provider<OrderReceiveSuccessViewModel> viewModelProvider,
      Provider<OrderReceiveSuccessRouter> routerProvider) {
    return new OrderReceiveSuccessBottomSheetDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  /**
   * Each call asks both providers again, so the providers passed in decide whether every fragment
   * gets a shared instance or a new one. The view model is set before the router.
   */
  @Override
  public void injectMembers(OrderReceiveSuccessBottomSheetDialogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(OrderReceiveSuccessBottomSheetDialogFragment instance,
      OrderReceiveSuccessViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(OrderReceiveSuccessBottomSheetDialogFragment instance,
      OrderReceiveSuccessRouter router) {
    instance.router = router;
  }
}
