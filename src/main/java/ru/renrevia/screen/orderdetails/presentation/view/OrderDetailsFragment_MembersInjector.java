/*
 * Fills the viewModel and router fields of an OrderDetailsFragment from two providers.
 * injectMembers resolves the view model first, then the router. It assigns each through a public
 * static helper, which can also be called directly with an already built value.
 */
package ru.renrevia.screen.orderdetails.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.orderdetails.presentation.router.OrderDetailsRouter;
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<OrderDetailsViewModel> viewModelProvider;

  private final Provider<OrderDetailsRouter> routerProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<OrderDetailsViewModel> viewModelProvider,
      Provider<OrderDetailsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<OrderDetailsViewModel> viewModelProvider,
      Provider<OrderDetailsRouter> routerProvider) {
    return new OrderDetailsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Both providers are called on every injection, so injecting the same fragment twice replaces
    // the fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(OrderDetailsFragment instance,
      OrderDetailsViewModel viewModel) {
    // Direct field write, so viewModel must be visible from this package inside
    // OrderDetailsFragment.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(OrderDetailsFragment instance, OrderDetailsRouter router) {
    instance.router = router;
  }
}
