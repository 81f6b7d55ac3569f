/*
 * Makes vitamins-history repositories by passing an API client from its provider to the module's
 * provideRepository. This is the first module step above AppComponent in the component's chain,
 * and its output feeds the interactor factory. get calls the client provider and the module every
 * time. The component caches the result by wrapping this factory in DoubleCheck.
 */
package ru.renrevia.screen.profilevitaminshistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient;
import ru.renrevia.screen.profilevitaminshistory.domain.ProfVitaminsHistoryRepository;

public final class ProfileVitaminsHistoryModule_ProvideRepositoryFactory implements Factory<ProfVitaminsHistoryRepository> {
  private final ProfileVitaminsHistoryModule module;

  private final Provider<RenreviaRuApiClient> apiClientProvider;

  public ProfileVitaminsHistoryModule_ProvideRepositoryFactory(
      ProfileVitaminsHistoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ProfVitaminsHistoryRepository get() {
    // If the API-client provider throws, for example on a null client, the module is never called.
    return provideRepository(module, apiClientProvider.get());
  }

  public static ProfileVitaminsHistoryModule_ProvideRepositoryFactory create(
      ProfileVitaminsHistoryModule module, Provider<RenreviaRuApiClient> apiClientProvider) {
    return new ProfileVitaminsHistoryModule_ProvideRepositoryFactory(module, apiClientProvider);
  }

  public static ProfVitaminsHistoryRepository provideRepository(
      ProfileVitaminsHistoryModule instance, RenreviaRuApiClient apiClient) {
    // A null repository from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
