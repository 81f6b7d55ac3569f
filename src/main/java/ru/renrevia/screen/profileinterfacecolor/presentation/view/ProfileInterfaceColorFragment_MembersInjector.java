/*
 * Fills an InterfaceColor fragment's viewModel and router fields from two Dagger providers. A
 * caller builds the injector with create or the constructor, then calls injectMembers on each
 * fragment. That pulls one object from each provider and passes it to the static setters, which a
 * component can also call directly with objects it already holds. The setters write the fields
 * directly, so those fields must stay reachable from this package.
 */
package ru.renrevia.screen.profileinterfacecolor.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileinterfacecolor.presentation.router.ProfileInterfaceColorRouter;
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel;

public final class ProfileInterfaceColorFragment_MembersInjector
        implements MembersInjector<ProfileInterfaceColorFragment> {
  private final Provider<ProfileInterfaceColorViewModel> viewModelProvider;

  private final Provider<ProfileInterfaceColorRouter> routerProvider;

  public ProfileInterfaceColorFragment_MembersInjector(
      Provider<ProfileInterfaceColorViewModel> viewModelProvider,
      Provider<ProfileInterfaceColorRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileInterfaceColorFragment> create(
      Provider<ProfileInterfaceColorViewModel> viewModelProvider,
      Provider<ProfileInterfaceColorRouter> routerProvider) {
    return new ProfileInterfaceColorFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileInterfaceColorFragment instance) {
    // The view model is set before the router. Each call asks both providers again, so the
    // providers passed in decide whether fragments share these objects.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(
      ProfileInterfaceColorFragment instance, ProfileInterfaceColorViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(
      ProfileInterfaceColorFragment instance, ProfileInterfaceColorRouter router) {
    instance.router = router;
  }
}
