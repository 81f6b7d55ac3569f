/*
 * Sets the viewModel and router fields of a SortFragment. injectMembers takes one value from each
 * provider, the view model first and then the router, and assigns them through the static inject
 * methods. Those methods are public and can also set a single field on their own.
 */
package ru.renrevia.sort.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.sort.presentation.router.SortRouter;
import ru.renrevia.sort.presentation.viewmodel.SortViewModel;

/**
 * Fills the sort fragment's viewModel and router fields.
 */
public final class SortFragment_MembersInjector implements MembersInjector<SortFragment> {
  private final Provider<SortViewModel> viewModelProvider;

  private final Provider<SortRouter> routerProvider;

  public SortFragment_MembersInjector(Provider<SortViewModel> viewModelProvider,
      Provider<SortRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SortFragment> create(
      Provider<SortViewModel> viewModelProvider,
      Provider<SortRouter> routerProvider) {
    return new SortFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(SortFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(SortFragment instance,
      SortViewModel viewModel) {
    // Assigns the field directly, with no null check, so the fragment's viewModel field must be
    // visible from this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(SortFragment instance, SortRouter router) {
    instance.router = router;
  }
}
