/*
 * Fills a WaitListFragment's view model and router fields from two providers. injectMembers
 * resolves the view model first and the router second, and writes each directly into the
 * fragment's fields, so those fields must be visible from this package. The static inject methods
 * let a component set a single field from an instance it already holds, without going through the
 * providers.
 */
package ru.renrevia.screen.waitlist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.waitlist.presentation.router.WaitListRouter;
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel;

public final class WaitListFragment_MembersInjector implements MembersInjector<WaitListFragment> {
  private final Provider<WaitListViewModel> viewModelProvider;

  private final Provider<WaitListRouter> routerProvider;

  public WaitListFragment_MembersInjector(Provider<WaitListViewModel> viewModelProvider,
      Provider<WaitListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<WaitListFragment> create(
      Provider<WaitListViewModel> viewModelProvider, Provider<WaitListRouter> routerProvider) {
    return new WaitListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(WaitListFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Overwrites any view model the fragment already had, and makes no null check on the value.
   */
  public static void injectViewModel(WaitListFragment instance, WaitListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(WaitListFragment instance, WaitListRouter router) {
    instance.router = router;
  }
}
