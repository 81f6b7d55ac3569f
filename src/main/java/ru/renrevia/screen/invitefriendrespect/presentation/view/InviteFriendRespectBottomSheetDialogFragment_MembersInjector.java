/*
 * Sets the viewModel and router fields of an invite-friend-respect bottom sheet fragment.
 * injectMembers draws one value from each provider and passes it to the static setters. The
 * component calls those setters directly with its own cached providers instead of building this
 * injector.
 */
package ru.renrevia.screen.invitefriendrespect.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renrevia.screen.invitefriendrespect.presentation.router.InviteFriendRespectRouter;
import ru.renrevia.screen.invitefriendrespect.presentation.viewmodel.InviteFriendRespectViewModel;

public final class InviteFriendRespectBottomSheetDialogFragment_MembersInjector implements MembersInjector<InviteFriendRespectBottomSheetDialogFragment> {
  private final Provider<InviteFriendRespectViewModel> viewModelProvider;

  private final Provider<InviteFriendRespectRouter> routerProvider;

  public InviteFriendRespectBottomSheetDialogFragment_MembersInjector(
      Provider<InviteFriendRespectViewModel> viewModelProvider,
      Provider<InviteFriendRespectRouter> routerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<InviteFriendRespectBottomSheetDialogFragment> create(
      Provider<InviteFriendRespectViewModel> viewModelProvider,
      Provider<InviteFriendRespectRouter> routerProvider) {
    return new InviteFriendRespectBottomSheetDialogFragment_MembersInjector(viewModelProvider, routerProvider);
  }

  @Override
  public void injectMembers(InviteFriendRespectBottomSheetDialogFragment instance) {
    // Each call pulls fresh values from the providers, and the view model is assigned before the
    // router. If the router provider throws, the view model field keeps the value it was just
    // given.
    injectViewModel(instance, viewModelProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModel(InviteFriendRespectBottomSheetDialogFragment instance,
      InviteFriendRespectViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRouter(InviteFriendRespectBottomSheetDialogFragment instance,
      InviteFriendRespectRouter router) {
    instance.router = router;
  }
}
