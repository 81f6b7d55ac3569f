/*
 * Fills the view model and router fields of a FilterParameterFragment from two providers.
 * injectMembers fetches the view model first and the router second, and writes each one straight
 * into the fragment's field. The static inject methods let a caller set a single field with a
 * value it already holds.
 */
package ru.renrevia.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.filter.presentation.router.FilterRouter;
import ru.renrevia.filter.presentation.viewmodel.FilterParameterViewModel;

public final class FilterParameterFragment_MembersInjector implements MembersInjector<FilterParameterFragment> {
  private final Provider<FilterParameterViewModel> viewModelProvider;

  private final Provider<FilterRouter> routerProvider;

  public FilterParameterFragment_MembersInjector(
      Provider<FilterParameterViewModel> viewModelProvider, Provider<FilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilterParameterFragment> create(
      Provider<FilterParameterViewModel> viewModelProvider, Provider<FilterRouter> routerProvider) {
    return new FilterParameterFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FilterParameterFragment instance) {
    // Each call queries both providers again, so injecting twice can assign different instances,
    // depending on the providers' scope.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FilterParameterFragment instance,
      FilterParameterViewModel viewModel) {
    // A plain field write with no null check, so a null supplied value is stored as it is.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FilterParameterFragment instance, FilterRouter router) {
    instance.router = router;
  }
}
