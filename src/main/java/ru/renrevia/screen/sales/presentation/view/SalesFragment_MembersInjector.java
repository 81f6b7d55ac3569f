/*
 * Sets the two injected fields of a SalesFragment, the SalesRootViewModel and the SalesRouter. It
 * takes them from the providers held since construction. injectMembers asks each provider once per
 * call and passes the result to a static setter, and callers that already hold the values can call
 * those setters directly.
 */
package ru.renrevia.screen.sales.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.sales.presentation.router.SalesRouter;
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel;

public final class SalesFragment_MembersInjector implements MembersInjector<SalesFragment> {
  private final Provider<SalesRootViewModel> salesViewModelProvider;

  private final Provider<SalesRouter> routerProvider;

  public SalesFragment_MembersInjector(Provider<SalesRootViewModel> salesViewModelProvider,
      Provider<SalesRouter> routerProvider) {
    this.salesViewModelProvider = salesViewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SalesFragment> create(
      Provider<SalesRootViewModel> salesViewModelProvider,
      Provider<SalesRouter> routerProvider) {
    return new SalesFragment_MembersInjector(salesViewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SalesFragment instance) {
    // The view model is set before the router. Each call asks the providers again, so whether two
    // fragments share an instance depends only on what those providers return.
    injectSalesViewModel(instance, salesViewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSalesViewModel(SalesFragment instance,
      SalesRootViewModel salesViewModel) {
    instance.salesViewModel = salesViewModel;
  }

  public static void injectRouter(SalesFragment instance, SalesRouter router) {
    instance.router = router;
  }
}
