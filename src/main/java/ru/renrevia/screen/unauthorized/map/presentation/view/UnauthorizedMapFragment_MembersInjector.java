/*
 * Fills the two injected fields of an UnauthorizedMapFragment. injectMembers asks each stored
 * provider for a value, then assigns the map view model and after it the point-selection router.
 * The static inject methods let a caller write one field from a value it already has, without
 * building this injector.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedPointSelectionRouter;

public final class UnauthorizedMapFragment_MembersInjector implements MembersInjector<UnauthorizedMapFragment> {
  private final Provider<OrderDeliveryMapViewModel> viewModelProvider;

  private final Provider<UnauthorizedPointSelectionRouter> routerProvider;

  public UnauthorizedMapFragment_MembersInjector(
      Provider<OrderDeliveryMapViewModel> viewModelProvider,
      Provider<UnauthorizedPointSelectionRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnauthorizedMapFragment> create(
      Provider<OrderDeliveryMapViewModel> viewModelProvider,
      Provider<UnauthorizedPointSelectionRouter> routerProvider) {
    return new UnauthorizedMapFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(UnauthorizedMapFragment instance) {
    // Each injectMembers call fetches new values from both providers. Injecting the same fragment
    // twice replaces both fields with whatever the providers return the second time.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(UnauthorizedMapFragment instance,
      OrderDeliveryMapViewModel viewModel) {
    // This write compiles only while the fragment's viewModel field is non-private and accessible
    // from this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(UnauthorizedMapFragment instance,
      UnauthorizedPointSelectionRouter router) {
    instance.router = router;
  }
}
