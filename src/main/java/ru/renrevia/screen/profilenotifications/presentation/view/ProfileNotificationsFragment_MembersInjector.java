/*
 * Puts a view model and a router into a ProfileNotificationsFragment. The two providers are stored
 * at construction, usually through create. injectMembers calls get on each provider, view model
 * first and router second, and passes each result to a static setter. Code that already holds the
 * objects can call those setters directly and skip the providers.
 */
package ru.renrevia.screen.profilenotifications.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profilenotifications.presentation.router.ProfileNotificationsRouter;
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel;

public final class ProfileNotificationsFragment_MembersInjector implements MembersInjector<ProfileNotificationsFragment> {
  private final Provider<ProfileNotificationsViewModel> viewModelProvider;

  private final Provider<ProfileNotificationsRouter> routerProvider;

  public ProfileNotificationsFragment_MembersInjector(
      Provider<ProfileNotificationsViewModel> viewModelProvider,
      Provider<ProfileNotificationsRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ProfileNotificationsFragment> create(
      Provider<ProfileNotificationsViewModel> viewModelProvider,
      Provider<ProfileNotificationsRouter> routerProvider) {
    return new ProfileNotificationsFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(ProfileNotificationsFragment instance) {
    // Each injectMembers call asks the provider again. Whether the same view model comes back
    // depends on the provider passed in, not on this class.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(ProfileNotificationsFragment instance,
      ProfileNotificationsViewModel viewModel) {
    // The field is written directly, so it cannot be private. A value already there is
    // overwritten, and no null check is made here.
    instance.viewModel = viewModel;
  }

  public static void injectRouter(ProfileNotificationsFragment instance,
      ProfileNotificationsRouter router) {
    instance.router = router;
  }
}
