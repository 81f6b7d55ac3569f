/*
 * Sets the view model and router fields of a ProfileFragment. injectMembers takes one value from
 * each stored provider on every call and passes it to the static setters, which a component can
 * also call directly with values it already holds.
 */
package ru.renrevia.screen.profile.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profile.presentation.router.ProfileRouter;
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<ProfileRouter> routerProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileViewModel> viewModelProvider,
      Provider<ProfileRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileViewModel> viewModelProvider, Provider<ProfileRouter> routerProvider) {
    return new ProfileFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The view model is fetched and assigned before the router. Whether each get returns a fresh
    // or a shared object depends on the provider passed to the constructor.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProfileFragment instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfileFragment instance, ProfileRouter router) {
    instance.router = router;
  }
}
