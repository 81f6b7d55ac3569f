/*
 * Creates an InviteListInteractor by calling the module's provideInteractor with three inputs,
 * each fetched from its own provider: a contact repository, an invite-friend repository and a
 * shared-preference manager. get collects them in that order and hands them to the static
 * provideInteractor. Callers that already hold the three objects can use that static method
 * directly. No result is kept here, so every get calls all three providers and the module again.
 */
package ru.renrevia.screen.profileinvitelist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;
import ru.renrevia.screen.profileinvitelist.data.ContactRepository;
import ru.renrevia.screen.profileinvitelist.domain.InviteListInteractor;

public final class InviteListModule_ProvideInteractorFactory
    implements Factory<InviteListInteractor> {
  private final InviteListModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<InviteFriendRepository> inviteFriendRepositoryProvider;

  private final Provider<ISharedPreferenceManager> iSharedPreferenceManagerProvider;

  public InviteListModule_ProvideInteractorFactory(
      InviteListModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<ISharedPreferenceManager> iSharedPreferenceManagerProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.inviteFriendRepositoryProvider = inviteFriendRepositoryProvider;
    this.iSharedPreferenceManagerProvider = iSharedPreferenceManagerProvider;
  }

  @Override
  public InviteListInteractor get() {
    return provideInteractor(
        module,
        contactRepositoryProvider.get(),
        inviteFriendRepositoryProvider.get(),
        iSharedPreferenceManagerProvider.get());
  }

  public static InviteListModule_ProvideInteractorFactory create(
      InviteListModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<InviteFriendRepository> inviteFriendRepositoryProvider,
      Provider<ISharedPreferenceManager> iSharedPreferenceManagerProvider) {
    return new InviteListModule_ProvideInteractorFactory(
        module, contactRepositoryProvider, inviteFriendRepositoryProvider, iSharedPreferenceManagerProvider);
  }

  public static InviteListInteractor provideInteractor(
      InviteListModule instance, ContactRepository contactRepository, InviteFriendRepository inviteFriendRepository, ISharedPreferenceManager iSharedPreferenceManager) {
    // A null from the module becomes a NullPointerException here, so get never returns null. The
    // arguments themselves are not checked for null in this method.
    return Preconditions.checkNotNull(
        instance.provideInteractor(contactRepository, inviteFriendRepository, iSharedPreferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
