/*
 * Sets a FilterStatisticFragment's view model and router. injectMembers asks each stored provider
 * once per call and routes the values through the static setters, which can also be called on
 * their own by a component that already holds the objects.
 */
package ru.renrevia.filter.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.filter.presentation.router.FilterRouter;
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel;

public final class FilterStatisticFragment_MembersInjector implements MembersInjector<FilterStatisticFragment> {
  private final Provider<FilterStatisticViewModel> viewModelProvider;

  private final Provider<FilterRouter> routerProvider;

  public FilterStatisticFragment_MembersInjector(
      Provider<FilterStatisticViewModel> viewModelProvider,
      Provider<FilterRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FilterStatisticFragment> create(
      Provider<FilterStatisticViewModel> viewModelProvider,
      Provider<FilterRouter> routerProvider) {
    return new FilterStatisticFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(FilterStatisticFragment instance) {
    // Both providers are queried on every injection. Nothing is cached here, so instance reuse
    // comes only from the providers themselves.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(FilterStatisticFragment instance,
      FilterStatisticViewModel viewModel) {
    // Plain field write with no null check: a null from the provider lands in the fragment as
    // null.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(FilterStatisticFragment instance, FilterRouter router) {
    instance.router = router;
  }
}
