/*
 * Fills a ProfileVitaminsHistoryFragment's router and viewModel fields from two providers.
 * injectMembers sets the router first, then the view model. The static inject methods write the
 * fields directly, so those fields must be visible to this package, and each injection overwrites
 * them.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profilevitaminshistory.presentation.router.ProfileVitaminsHistoryRouter;
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileVitaminsHistoryFragment_MembersInjector implements MembersInjector<ProfileVitaminsHistoryFragment> {
  private final Provider<ProfileVitaminsHistoryRouter> routerProvider;

  private final Provider<ProfileVitaminsHistoryViewModel> viewModelProvider;

  public ProfileVitaminsHistoryFragment_MembersInjector(Provider<ProfileVitaminsHistoryRouter> routerProvider,
      Provider<ProfileVitaminsHistoryViewModel> viewModelProvider) {
    this.routerProvider = routerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileVitaminsHistoryFragment> create(Provider<ProfileVitaminsHistoryRouter> routerProvider,
      Provider<ProfileVitaminsHistoryViewModel> viewModelProvider) {
    return new ProfileVitaminsHistoryFragment_MembersInjector(routerProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileVitaminsHistoryFragment instance) {
    // Both providers are asked again on every call, so with an unscoped binding a second injection
    // would bring new instances.
    injectRouter(instance, routerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectRouter(ProfileVitaminsHistoryFragment instance, ProfileVitaminsHistoryRouter router) {
    // A plain field write with no null check: a null router is stored as is.
    instance.router = router;
  }

  public static void injectViewModel(ProfileVitaminsHistoryFragment instance, ProfileVitaminsHistoryViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
