/*
 * Sets a ProfileImageCropFragment's viewModel and router fields. injectMembers pulls one value
 * from each stored provider, while the static setters let a component assign objects it obtained
 * itself, as DaggerProfileImageCropComponent does.
 */
package ru.renrevia.screen.profileimage.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileimage.presentation.router.ProfileImageCropRouter;
import ru.renrevia.screen.profileimage.presentation.viewmodel.ProfileImageCropViewModel;

public final class ProfileImageCropFragment_MembersInjector implements MembersInjector<ProfileImageCropFragment> {
  private final Provider<ProfileImageCropViewModel> viewModelProvider;

  private final Provider<ProfileImageCropRouter> routerProvider;

  public ProfileImageCropFragment_MembersInjector(
      Provider<ProfileImageCropViewModel> viewModelProvider,
      Provider<ProfileImageCropRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileImageCropFragment> create(
      Provider<ProfileImageCropViewModel> viewModelProvider,
      Provider<ProfileImageCropRouter> routerProvider) {
    return new ProfileImageCropFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileImageCropFragment instance) {
    // Both providers are queried anew on every call, so two fragments share objects only if the
    // providers return the same instance. The view model is assigned first, then the router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProfileImageCropFragment instance,
      ProfileImageCropViewModel viewModel) {
    // A plain field write with no null check; whatever the caller passes, including null, lands in
    // the fragment.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfileImageCropFragment instance,
      ProfileImageCropRouter router) {
    instance.router = router;
  }
}
