/*
 * Sets the view model and router fields of a ProfileAboutUsFragment. injectMembers resolves both
 * stored providers on each call, while the static setters let a component assign values it already
 * holds without going through providers.
 */
package ru.renrevia.screen.profileaboutus.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileaboutus.presentation.router.ProfileAboutUsRouter;
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel;

public final class ProfileAboutUsFragment_MembersInjector implements MembersInjector<ProfileAboutUsFragment> {
  private final Provider<ProfileAboutUsViewModel> viewModelProvider;

  private final Provider<ProfileAboutUsRouter> routerProvider;

  public ProfileAboutUsFragment_MembersInjector(
      Provider<ProfileAboutUsViewModel> viewModelProvider,
      Provider<ProfileAboutUsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileAboutUsFragment> create(
      Provider<ProfileAboutUsViewModel> viewModelProvider,
      Provider<ProfileAboutUsRouter> routerProvider) {
    return new ProfileAboutUsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileAboutUsFragment instance) {
    // Each call fetches again from both providers, view model first, so injecting twice can assign
    // different objects unless the providers cache.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * DaggerProfileAboutUsComponent calls this static form directly with values from its own cached
   * providers, so this class's provider fields are not used on that path.
   */
  public static void injectViewModel(ProfileAboutUsFragment instance,
      ProfileAboutUsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfileAboutUsFragment instance, ProfileAboutUsRouter router) {
    instance.router = router;
  }
}
