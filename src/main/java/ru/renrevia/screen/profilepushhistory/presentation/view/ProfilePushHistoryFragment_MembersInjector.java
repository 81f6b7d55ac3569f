/*
 * Fills a ProfilePushHistoryFragment's view-model and router fields. The providers are kept from
 * construction. injectMembers gets one value from each, view model first, and writes it through
 * the static setters. DaggerProfilePushHistoryComponent skips the providers and calls the setters
 * directly with its cached objects.
 */
package ru.renrevia.screen.profilepushhistory.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profilepushhistory.presentation.router.ProfilePushHistoryRouter;
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel;

public final class ProfilePushHistoryFragment_MembersInjector implements MembersInjector<ProfilePushHistoryFragment> {
  private final Provider<ProfilePushHistoryViewModel> viewModelProvider;

  private final Provider<ProfilePushHistoryRouter> routerProvider;

  public ProfilePushHistoryFragment_MembersInjector(
      Provider<ProfilePushHistoryViewModel> viewModelProvider,
      Provider<ProfilePushHistoryRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfilePushHistoryFragment> create(
      Provider<ProfilePushHistoryViewModel> viewModelProvider,
      Provider<ProfilePushHistoryRouter> routerProvider) {
    return new ProfilePushHistoryFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfilePushHistoryFragment instance) {
    // A new get is made on each call, so two fragments share a view model only if the provider
    // caches.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProfilePushHistoryFragment instance,
      ProfilePushHistoryViewModel viewModel) {
    // Plain field assignment with no null check, so the field must be visible to this package.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfilePushHistoryFragment instance,
      ProfilePushHistoryRouter router) {
    instance.router = router;
  }
}
