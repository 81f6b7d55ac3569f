/*
 * Fills the two injected fields of an UnauthorizedRegionFragment with a region list view model and
 * a region router, both fetched from providers supplied at construction. create and the public
 * constructor build the same injector. injectMembers runs the two static inject methods in order,
 * view model before router.
 */
package ru.renrevia.screen.unauthorized.map.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel;
import ru.renrevia.screen.unauthorized.map.presentation.router.UnauthorizedRegionRouter;

public final class UnauthorizedRegionFragment_MembersInjector implements MembersInjector<UnauthorizedRegionFragment> {
  private final Provider<OrderDeliveryRegionListViewModel> viewModelProvider;

  private final Provider<UnauthorizedRegionRouter> routerProvider;

  public UnauthorizedRegionFragment_MembersInjector(
      Provider<OrderDeliveryRegionListViewModel> viewModelProvider,
      Provider<UnauthorizedRegionRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnauthorizedRegionFragment> create(
      Provider<OrderDeliveryRegionListViewModel> viewModelProvider,
      Provider<UnauthorizedRegionRouter> routerProvider) {
    return new UnauthorizedRegionFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(UnauthorizedRegionFragment instance) {
    // The providers are queried on every call, so repeated injection overwrites both fields with
    // the providers' current results.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(UnauthorizedRegionFragment instance,
      OrderDeliveryRegionListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(UnauthorizedRegionFragment instance,
      UnauthorizedRegionRouter router) {
    // The router field must stay non-private in this package for this assignment to compile.
    instance.router = router;
  }
}
