/*
 * Fills the viewModel and router fields of a FilterFragment from two providers. injectMembers
 * pulls one value from each provider per call and hands it to the static setters, which can also
 * be called directly with ready values.
 */
package ru.renrevia.screen.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.filter.presentation.router.FilterRouter;
import ru.renrevia.screen.filter.presentation.viewmodel.FilterViewModel;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<FilterViewModel> viewModelProvider;

  private final Provider<FilterRouter> routerProvider;

  public FilterFragment_MembersInjector(Provider<FilterViewModel> viewModelProvider,
      Provider<FilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<FilterViewModel> viewModelProvider, Provider<FilterRouter> routerProvider) {
    return new FilterFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // Each call asks the providers afresh, so whether two fragments share a view model depends on
    // the providers passed in. The view model is set before the router, so if the router provider
    // throws, the view model field already holds its new value.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FilterFragment instance, FilterViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FilterFragment instance, FilterRouter router) {
    instance.router = router;
  }
}
