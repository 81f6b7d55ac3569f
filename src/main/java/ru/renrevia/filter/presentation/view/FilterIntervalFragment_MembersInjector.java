/*
 * Fills a FilterIntervalFragment's view-model and router fields from two providers, following
 * Dagger's MembersInjector contract. injectMembers pulls one value from each provider per call and
 * passes it to a static setter. A component can therefore use an instance of this class, or call
 * the static setters directly with values it already holds.
 */
package ru.renrevia.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.filter.presentation.router.FilterRouter;
import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel;

public final class FilterIntervalFragment_MembersInjector implements MembersInjector<FilterIntervalFragment> {
  private final Provider<FilterIntervalViewModel> viewModelProvider;

  private final Provider<FilterRouter> routerProvider;

  public FilterIntervalFragment_MembersInjector(
      Provider<FilterIntervalViewModel> viewModelProvider,
      Provider<FilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilterIntervalFragment> create(
      Provider<FilterIntervalViewModel> viewModelProvider,
      Provider<FilterRouter> routerProvider) {
    return new FilterIntervalFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FilterIntervalFragment instance) {
    // The view model is set before the router. Each injectMembers call asks both providers again,
    // so whether fragments share instances depends on how those providers are scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FilterIntervalFragment instance,
      FilterIntervalViewModel viewModel) {
    // Assigns the field directly, so the fragment's field must be reachable from this package
    // rather than private.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FilterIntervalFragment instance, FilterRouter router) {
    instance.router = router;
  }
}
