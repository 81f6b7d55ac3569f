/*
 * Fills the two injected fields of an UnauthorizedListFragment. injectMembers takes one list view
 * model and one point-selection router from the providers stored at construction and writes each
 * into the fragment, view model first. The static inject methods set a single field from a value
 * the caller already holds, with no provider involved.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter;

public final class UnauthorizedListFragment_MembersInjector implements MembersInjector<UnauthorizedListFragment> {
  private final Provider<OrderDeliveryListViewModel> viewModelProvider;

  private final Provider<UnauthorizedPointSelectionRouter> routerProvider;

  public UnauthorizedListFragment_MembersInjector(
      Provider<OrderDeliveryListViewModel> viewModelProvider,
      Provider<UnauthorizedPointSelectionRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnauthorizedListFragment> create(
      Provider<OrderDeliveryListViewModel> viewModelProvider,
      Provider<UnauthorizedPointSelectionRouter> routerProvider) {
    return new UnauthorizedListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(UnauthorizedListFragment instance) {
    // Both providers are queried on every injectMembers call. Whether the fragment gets a shared
    // or a fresh instance therefore depends only on the scoping of the providers passed in.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(UnauthorizedListFragment instance,
      OrderDeliveryListViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel field must stay non-private and
    // visible in this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(UnauthorizedListFragment instance,
      UnauthorizedPointSelectionRouter router) {
    instance.router = router;
  }
}
