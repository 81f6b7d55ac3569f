/*
 * Builds an InviteFriendInteractor by calling the module's provideInviteFriendInteractor with a
 * repository taken from the stored provider. get fetches a repository and delegates to the static
 * method, which callers holding a repository can also use directly. The static method turns a null
 * result from the module into a NullPointerException. The factory keeps nothing, so each get calls
 * the provider and the module again unless the caller wraps it, as
 * DaggerProfileInviteFriendComponent does with DoubleCheck.
 */
package ru.renrevia.screen.profileinvitefriend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendInteractor;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;

public final class ProfileInviteFriendModule_ProvideInviteFriendInteractorFactory
    implements Factory<InviteFriendInteractor> {
  private final ProfileInviteFriendModule module;

  private final Provider<InviteFriendRepository> inviteFriendRepositoryProvider;

  public ProfileInviteFriendModule_ProvideInviteFriendInteractorFactory(
      ProfileInviteFriendModule module,
      Provider<InviteFriendRepository>
          inviteFriendRepositoryProvider) {
    this.module = module;
    this.inviteFriendRepositoryProvider = inviteFriendRepositoryProvider;
  }

  @Override
  public InviteFriendInteractor get() {
    return provideInviteFriendInteractor(module, inviteFriendRepositoryProvider.get());
  }

  public static ProfileInviteFriendModule_ProvideInviteFriendInteractorFactory create(
      ProfileInviteFriendModule module,
      Provider<InviteFriendRepository>
          inviteFriendRepositoryProvider) {
    return new ProfileInviteFriendModule_ProvideInviteFriendInteractorFactory(
        module, inviteFriendRepositoryProvider);
  }

  public static InviteFriendInteractor provideInviteFriendInteractor(
      ProfileInviteFriendModule instance, InviteFriendRepository inviteFriendRepository) {
    return Preconditions.checkNotNull(
        instance.provideInviteFriendInteractor(inviteFriendRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
