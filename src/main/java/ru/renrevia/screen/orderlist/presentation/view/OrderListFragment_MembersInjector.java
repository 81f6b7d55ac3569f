/*
 * Fills an OrderListFragment's viewModel and router fields from two providers. injectMembers draws
 * one value from each provider on every call, the view model first and then the router. The static
 * inject methods let a component assign the fields directly from objects it already holds, without
 * building this injector.
 */
package ru.renrevia.screen.orderlist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.orderlist.presentation.router.OrderListRouter;
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListViewModel> viewModelProvider;

  private final Provider<OrderListRouter> routerProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListViewModel> viewModelProvider,
      Provider<OrderListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListViewModel> viewModelProvider, Provider<OrderListRouter> routerProvider) {
    return new OrderListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // Each call invokes get() again, so whether fragments share one view model depends entirely on
    // how the supplied provider scopes it.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(OrderListFragment instance, OrderListViewModel viewModel) {
    // The field is written directly from another class, so it must stay non-private and in this
    // package; nothing checks for null, so a null argument simply clears the field.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(OrderListFragment instance, OrderListRouter router) {
    instance.router = router;
  }
}
