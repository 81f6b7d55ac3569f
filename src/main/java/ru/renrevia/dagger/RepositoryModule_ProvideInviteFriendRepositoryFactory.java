/*
 * Builds an InviteFriendRepository from an API client and a preference manager, both taken from
 * providers, by calling RepositoryModule.provideInviteFriendRepository. get fetches the two values
 * and passes them to the static method, which performs the module call and the null check. Callers
 * that already hold both can use the static method directly.
 */
package ru.renrevia.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.base.data.ISharedPreferenceManager;
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository;

@SuppressWarnings("unused")
public final class RepositoryModule_ProvideInviteFriendRepositoryFactory implements Factory<InviteFriendRepository> {
  /**
   * Module instance whose provideInviteFriendRepository does the construction; shared across
   * calls.
   */
  private final RepositoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  private final Provider<ISharedPreferenceManager> preferenceManagerProvider;

  public RepositoryModule_ProvideInviteFriendRepositoryFactory(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<ISharedPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public InviteFriendRepository get() {
    // The client is fetched before the preference manager, matching the module method's parameter
    // order. If the client provider throws, the preference provider is skipped. Both lookups
    // repeat each call.
    return provideInviteFriendRepository(module, apiClientProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryModule_ProvideInviteFriendRepositoryFactory create(RepositoryModule module, Provider<RenreviaRuApiClient> apiClientProvider, Provider<ISharedPreferenceManager> preferenceManagerProvider) {
    return new RepositoryModule_ProvideInviteFriendRepositoryFactory(module, apiClientProvider, preferenceManagerProvider);
  }

  public static InviteFriendRepository provideInviteFriendRepository(RepositoryModule instance, RenreviaRuApiClient apiClient, ISharedPreferenceManager preferenceManager) {
    // Turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInviteFriendRepository(apiClient, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
