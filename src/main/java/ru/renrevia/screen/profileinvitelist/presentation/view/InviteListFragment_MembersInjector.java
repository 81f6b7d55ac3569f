/*
 * Sets the view model and router fields of an invite list fragment from two providers, either
 * through an injector built with create or through the static setters, which a component can call
 * directly without an injector instance.
 */
package ru.renrevia.screen.profileinvitelist.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.profileinvitelist.presentation.router.InviteListRouter;
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel;

public final class InviteListFragment_MembersInjector implements MembersInjector<InviteListFragment> {
  private final Provider<InviteListViewModel> viewModelProvider;

  private final Provider<InviteListRouter> routerProvider;

  public InviteListFragment_MembersInjector(Provider<InviteListViewModel> viewModelProvider,
      Provider<InviteListRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InviteListFragment> create(
      Provider<InviteListViewModel> viewModelProvider, Provider<InviteListRouter> routerProvider) {
    return new InviteListFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(InviteListFragment instance) {
    // Each injection asks both providers anew, so whether fragments share instances depends on how
    // those providers cache; the view model is fetched and set before the router.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(InviteListFragment instance,
      InviteListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(InviteListFragment instance, InviteListRouter router) {
    instance.router = router;
  }
}
