/*
 * Sets the view model and router on an OrderReceiveBottomSheetDialogFragment. injectMembers draws
 * one value from each provider, the view model first and then the router.
 * DaggerOrderReceiveComponent does not create this injector; it calls the static injectViewModel
 * and injectRouter with values from its own cached providers.
 */
package ru.renrevia.screen.orderreceive.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.orderreceive.presentation.router.OrderReceiveRouter;
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel;

public final class OrderReceiveBottomSheetDialogFragment_MembersInjector implements MembersInjector<OrderReceiveBottomSheetDialogFragment> {
  private final Provider<OrderReceiveViewModel> viewModelProvider;

  private final Provider<OrderReceiveRouter> routerProvider;

  public OrderReceiveBottomSheetDialogFragment_MembersInjector(
      Provider<OrderReceiveViewModel> viewModelProvider,
      Provider<OrderReceiveRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderReceiveBottomSheetDialogFragment> create(
      Provider<OrderReceiveViewModel> viewModelProvider,
      Provider<OrderReceiveRouter> routerProvider) {
    return new OrderReceiveBottomSheetDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(OrderReceiveBottomSheetDialogFragment instance) {
    // Calling injectMembers again overwrites both fields with whatever the providers return at
    // that moment.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(OrderReceiveBottomSheetDialogFragment instance,
      OrderReceiveViewModel viewModel) {
    // Assigns the field directly, so it must stay visible within this package. Nothing checks for
    // null, so passing null leaves the fragment without a view model.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(OrderReceiveBottomSheetDialogFragment instance,
      OrderReceiveRouter router) {
    instance.router = router;
  }
}
