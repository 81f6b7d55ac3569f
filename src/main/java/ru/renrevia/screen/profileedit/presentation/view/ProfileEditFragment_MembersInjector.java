/*
 * Sets a ProfileEditFragment's viewModel and router fields from two providers, following Dagger's
 * MembersInjector contract. injectMembers takes one value from each provider and passes it to the
 * static setters. A component can also call those setters directly with values it already holds.
 */
package ru.renrevia.screen.profileedit.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileedit.presentation.router.ProfileEditRouter;
import ru.renrevia.screen.profileedit.presentation.viewmodel.ProfileEditViewModel;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<ProfileEditViewModel> viewModelProvider;

  private final Provider<ProfileEditRouter> routerProvider;

  public ProfileEditFragment_MembersInjector(Provider<ProfileEditViewModel> viewModelProvider,
      Provider<ProfileEditRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<ProfileEditViewModel> viewModelProvider,
      Provider<ProfileEditRouter> routerProvider) {
    return new ProfileEditFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The providers are asked again on every call, so whether the fragment gets a fresh or a
    // shared object depends on how those providers were built. The view model is assigned before
    // the router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the fragment field must be visible to this
   * package.
   */
  public static void injectViewModel(ProfileEditFragment instance, ProfileEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfileEditFragment instance, ProfileEditRouter router) {
    instance.router = router;
  }
}
