/*
 * Builds an InviteFriendViewModel through the module's provideViewModel, passing an interactor
 * taken from the stored provider. get asks that provider each time, then calls the static
 * provideViewModel, which throws NullPointerException if the module returns null. The factory
 * itself holds no instance, so sharing one view model depends on the caller wrapping it, as
 * DaggerProfileInviteFriendComponent does with DoubleCheck.
 */
package ru.renrevia.screen.profileinvitefriend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendInteractor;
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel;

public final class ProfileInviteFriendModule_ProvideViewModelFactory
    implements Factory<InviteFriendViewModel> {
  private final ProfileInviteFriendModule module;

  private final Provider<InviteFriendInteractor> inviteFriendInteractorProvider;

  public ProfileInviteFriendModule_ProvideViewModelFactory(
      ProfileInviteFriendModule module,
      Provider<InviteFriendInteractor> inviteFriendInteractorProvider) {
    this.module = module;
    this.inviteFriendInteractorProvider = inviteFriendInteractorProvider;
  }

  @Override
  public InviteFriendViewModel get() {
    return provideViewModel(module, inviteFriendInteractorProvider.get());
  }

  public static ProfileInviteFriendModule_ProvideViewModelFactory create(
      ProfileInviteFriendModule module,
      Provider<InviteFriendInteractor> inviteFriendInteractorProvider) {
    return new ProfileInviteFriendModule_ProvideViewModelFactory(
        module, inviteFriendInteractorProvider);
  }

  public static InviteFriendViewModel provideViewModel(
      ProfileInviteFriendModule instance, InviteFriendInteractor inviteFriendInteractor) {
    return Preconditions.checkNotNull(
        instance.provideViewModel(inviteFriendInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
