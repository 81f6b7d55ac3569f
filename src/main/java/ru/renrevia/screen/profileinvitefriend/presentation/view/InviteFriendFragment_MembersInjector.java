/*
 * Sets the viewModel and router fields of an InviteFriendFragment. injectMembers pulls one object
 * from each stored provider and passes it to the static setters.
 * DaggerProfileInviteFriendComponent calls those setters directly with its cached objects rather
 * than going through an injector instance. Because the fields are written directly, they must stay
 * visible within this package.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileinvitefriend.presentation.router.InviteFriendRouter;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel;

public final class InviteFriendFragment_MembersInjector
    implements MembersInjector<InviteFriendFragment> {
  private final Provider<InviteFriendViewModel> viewModelProvider;

  private final Provider<InviteFriendRouter> routerProvider;

  public InviteFriendFragment_MembersInjector(
      Provider<InviteFriendViewModel> viewModelProvider,
      Provider<InviteFriendRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InviteFriendFragment> create(
      Provider<InviteFriendViewModel> viewModelProvider,
      Provider<InviteFriendRouter> routerProvider) {
    return new InviteFriendFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(InviteFriendFragment instance) {
    // The view model goes in first, then the router. Each call asks both providers again, so the
    // providers decide whether the objects are shared.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(
      InviteFriendFragment instance, InviteFriendViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(InviteFriendFragment instance, InviteFriendRouter router) {
    instance.router = router;
  }
}
